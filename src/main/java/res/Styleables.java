/*
 * Re-exports the R.styleable arrays and index constants of two custom views, so their code reads
 * attributes by these names.
 */
package res;

/** NormalHeadView's (attrs_framework.xml) and MainBottomLabView's (attrs_start.xml) attributes. */
public final class Styleables {
    /**
     * The int[] is what obtainStyledAttributes takes; each int after it is an index into the
     * TypedArray that call returns, and it is valid only with its own array.
     */
    public static final int[] normalHeadView = R.styleable.NormalHeadView;
    public static final int normalHeadViewTitle = R.styleable.NormalHeadView_title;
    public static final int normalHeadViewShowRightImage = R.styleable.NormalHeadView_showRightImage;
    public static final int normalHeadViewShowReturn = R.styleable.NormalHeadView_showReturn;
    public static final int normalHeadViewShowDivider = R.styleable.NormalHeadView_showDivider;
    public static final int normalHeadViewStatusBarFill = R.styleable.NormalHeadView_statusBarFill;
    public static final int normalHeadViewHasMargin = R.styleable.NormalHeadView_hasMargin;
    public static final int normalHeadViewWhiteStyle = R.styleable.NormalHeadView_whiteStyle;
    public static final int normalHeadViewReturnIcon = R.styleable.NormalHeadView_returnIcon;
    /**
     * The same pairing applies here: these two indexes belong to this array and not to
     * normalHeadView.
     */
    public static final int[] mainBottomLabView = R.styleable.MainBottomLabView;
    public static final int mainBottomLabViewTextSize = R.styleable.MainBottomLabView_labTextSize;
    public static final int mainBottomLabViewSelectedTextSize = R.styleable.MainBottomLabView_labSelectedTextSize;
}
