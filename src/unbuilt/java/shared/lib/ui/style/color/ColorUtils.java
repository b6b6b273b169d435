/*
 * Colour helpers: they blend two ARGB colours through ColorCompositor and read theme colour
 * attributes through ThemeAttrUtils. The View overloads delegate to the Context versions or to
 * ThemeAttrUtils.
 */
package shared.lib.ui.style.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import shared.lib.ui.style.text.ThemeAttrUtils;
import support.graphics.color.ColorCompositor;

public class ColorUtils {

    public static int blendColors(int color1, int color2) {
        return ColorCompositor.compositeColors(color2, color1);
    }

    public static int blendColors(int color1, int color2, float ratio) {
        // The alpha of color2 is scaled by ratio and rounded: alpha 255 at ratio 0.5 gives 128. A
        // ratio outside 0..1 gives an alpha outside 0..255.
        return blendColors(color1, ColorCompositor.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio)));
    }

    public static int getThemeColor(Context context, int colorAttr, int defaultColor) {
        TypedValue value = ThemeAttrUtils.resolveAttribute(context, colorAttr);
        // Falls back to defaultColor only when resolution returns null.
        return value != null ? value.data : defaultColor;
    }

    public static int getThemeColor(Context context, int colorAttr, String resName) {
        return ThemeAttrUtils.resolveColor(context, colorAttr, resName);
    }

    public static int getThemeColor(View view, int colorAttr) {
        return ThemeAttrUtils.resolveColor(view, colorAttr);
    }

    public static int getThemeColor(View view, int attr, int defaultColor) {
        return getThemeColor(view.getContext(), attr, defaultColor);
    }
}
