/*
 * Holds FaceResultView's styleable array and its four attribute indexes. Pass ATTRS to
 * obtainStyledAttributes and read the result with these indexes.
 */
package styleable;

import com.torrilia.cartoon.R;

/** FaceResultView's attributes (attrs_face.xml). */
public final class ResultViewStyleable {
    public static final int[] ATTRS = R.styleable.FaceResultView;
    public static final int COLOR_CIRCLE = R.styleable.FaceResultView_colorCircle;
    public static final int COLOR_TEXT = R.styleable.FaceResultView_colorText;
    public static final int SIZE_TEXT = R.styleable.FaceResultView_sizeText;
    public static final int SIZE_CIRCLE = R.styleable.FaceResultView_sizeCircle;
}
