package lib.cartoon.main;

import com.torrilia.cartoon.R;

/** Drawables under the names xfer.XferView uses. */
public final class DrawableIds {
    public static final int ic_cartoon_drag = R.drawable.ic_cartoon_drag;
    public static final int ic_cartoon_0i = R.drawable.ic_cartoon_0i;
}
