package app.face.launcher;

import com.torrilia.cartoon.R;

/** Layouts under the names the commonlib views use. */
public final class LayoutResources {
    public static final int view_state_net = R.layout.view_state_net;
}
