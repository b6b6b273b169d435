/*
 * Maps the field names that NormalHeadView and AppTabView read onto this app's R.id values, so
 * those views have one place to get their ids from.
 */
package res;

/** View ids under the names NormalHeadView and AppTabView use. */
public final class Ids {
    public static final int back = R.id.back;
    public static final int backImage = R.id.backImage;
    public static final int title = R.id.title;
    public static final int rightText = R.id.rightText;
    public static final int rightImage = R.id.rightImage;
    public static final int content = R.id.content;
    public static final int divider = R.id.divider;
    /**
     * The two tab fields point at ids with other names: tab_item_text and tab_item_top_img.
     */
    public static final int tabTitle = R.id.tab_item_text;
    public static final int tabIcon = R.id.tab_item_top_img;
}
