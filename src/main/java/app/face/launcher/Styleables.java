package app.face.launcher;

import com.torrilia.cartoon.R;

/** Styleables under the names the commonlib views use. */
public final class Styleables {
    public static final int[] StateView = R.styleable.StateView;
    public static final int StateView_view_width_rate = R.styleable.StateView_view_width_rate;
}
