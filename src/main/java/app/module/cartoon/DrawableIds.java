/*
 * Each constant holds the R.drawable value of the same name, one filled shape and four numbered
 * shapes, for code that picks an item background.
 */
package app.module.cartoon;

import com.torrilia.cartoon.R;

/** Drawables under the names the avatar grid uses. */
public final class DrawableIds {
    public static final int shape_item_color_0_full = R.drawable.shape_item_color_0_full;
    public static final int shape_item_color_1 = R.drawable.shape_item_color_1;
    public static final int shape_item_color_2 = R.drawable.shape_item_color_2;
    public static final int shape_item_color_3 = R.drawable.shape_item_color_3;
    public static final int shape_item_color_4 = R.drawable.shape_item_color_4;
}
