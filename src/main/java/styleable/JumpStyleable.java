/*
 * Re-exports TextJumpView's attribute array and the indexes of autoStart, reverse and duration;
 * each index applies only to a TypedArray obtained with that array.
 */
package styleable;

import com.torrilia.cartoon.R;

/** TextJumpView's attributes (attrs_widgets.xml). */
public final class JumpStyleable {
    public static final int[] TextJumpView = R.styleable.TextJumpView;
    public static final int autoStart = R.styleable.TextJumpView_autoStart;
    public static final int reverse = R.styleable.TextJumpView_reverse;
    public static final int duration = R.styleable.TextJumpView_duration;
}
