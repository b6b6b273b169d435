package app.face.launcher;

public final class ResourceIds {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_round = 2131623937;
    public static final int ic_logo = 2131623938;
    // the dialogs' view ids (constants: LoginDialog switches on them)
    public static final int tv_pay_sure = com.torrilia.cartoon.R.id.tv_pay_sure;
    public static final int tv_pay_cancel = com.torrilia.cartoon.R.id.tv_pay_cancel;
    public static final int dialog_view_recharge = com.torrilia.cartoon.R.id.dialog_view_recharge;
}
