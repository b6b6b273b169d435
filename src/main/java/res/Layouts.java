package res;

/** Layout ids under the names NormalHeadView uses. */
public final class Layouts {
    public static final int head = R.layout.view_normal_head;
    public static final int headImmersive = R.layout.view_normal_head;
}
