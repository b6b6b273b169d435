/*
 * Each constant holds the R.layout value of the same name, so a renamed layout breaks compilation
 * here rather than in the fragments.
 */
package app.module.cartoon;

import com.torrilia.cartoon.R;

/** Layouts under the names the cartoon fragments use. */
public final class LayoutIds {
    public static final int fragment_cartoon_home = R.layout.fragment_cartoon_home;
    public static final int fragment_cartoon_avatar_list = R.layout.fragment_cartoon_avatar_list;
    public static final int h_fragment_hair_style = R.layout.h_fragment_hair_style;
    public static final int h_item_hair_style_image = R.layout.h_item_hair_style_image;
}
