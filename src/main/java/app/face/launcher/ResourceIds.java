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
}
