package app.face.launcher;

import com.torrilia.cartoon.R;

/** Layouts under the names the commonlib views, the dialogs and the recharge fragments use. */
public final class LayoutResources {
    public static final int layout_login = R.layout.layout_login;
    public static final int dialog_login = R.layout.dialog_login;
    public static final int h_dialog_recharge = R.layout.h_dialog_recharge;
    public static final int h_view_pay_view = R.layout.h_view_pay_view;
    public static final int h_fragment_recharge = R.layout.h_fragment_recharge;
    public static final int h_fragment_recharge_child = R.layout.h_fragment_recharge_child;
    public static final int view_state_net = R.layout.view_state_net;
}
