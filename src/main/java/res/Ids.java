package res;

/** View ids under the names NormalHeadView uses. */
public final class Ids {
    public static final int back = R.id.back;
    public static final int backImage = R.id.backImage;
    public static final int title = R.id.title;
    public static final int rightText = R.id.rightText;
    public static final int rightImage = R.id.rightImage;
    public static final int content = R.id.content;
    public static final int divider = R.id.divider;
}
