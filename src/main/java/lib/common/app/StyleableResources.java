/*
 * RoundImageView_round_radius is the index of round_radius within the RoundImageView array, for
 * reading from a TypedArray.
 */
package lib.common.app;

import com.torrilia.cartoon.R;

/** RoundImageView's attributes (attrs_widgets.xml). */
public final class StyleableResources {
    public static final int[] RoundImageView = R.styleable.RoundImageView;
    public static final int RoundImageView_round_radius = R.styleable.RoundImageView_round_radius;
}
