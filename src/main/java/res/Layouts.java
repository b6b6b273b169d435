package res;

/** Layout ids under the names NormalHeadView and AppTabView use. */
public final class Layouts {
    public static final int head = R.layout.view_normal_head;
    public static final int headImmersive = R.layout.view_normal_head;
    public static final int tabItem = R.layout.view_tab_item;
}
