package app.face.launcher;

public final class ResourceIds {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_round = 2131623937;
    public static final int ic_logo = 2131623938;
}
