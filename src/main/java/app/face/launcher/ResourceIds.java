/*
 * Holds integer resource ids for launcher code: literal ids for the invite-dialog layouts and
 * launcher icons, and view ids read from another module's R class.
 */
package app.face.launcher;

public final class ResourceIds {
    // h_invite_dialog (InviteDialog)
    public static final int lay_invite_wx = 2131296598;
    public static final int lay_invite_wx_circle = 2131296599;
    public static final int lay_invite_qq = 2131296595;
    public static final int lay_invite_qq_zone = 2131296596;
    public static final int lay_invite_save_photo = 2131296597;
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_round = 2131623937;
    public static final int ic_logo = 2131623938;
    // the dialogs' view ids (constants: LoginDialog switches on them)
    public static final int tv_pay_sure = com.torrilia.cartoon.R.id.tv_pay_sure;
    public static final int tv_pay_cancel = com.torrilia.cartoon.R.id.tv_pay_cancel;
    public static final int dialog_view_recharge = com.torrilia.cartoon.R.id.dialog_view_recharge;
}
