/*
 * Reads a text-appearance style into final fields and applies it to a TextPaint: typeface, colour,
 * shadow and size. The typeface is built lazily and cached in resolvedTypeface, first from the
 * font resource, else from the family name, else from the typeface index combined with textStyle.
 * When VersionUtils.isAtLeastO() is true, loadFont loads the resource synchronously. Otherwise the
 * paint gets the fallback at once and getFontAsync requests the resource through ResourcesCompat.
 * fontResolved, shared by these paths, stops repeated load attempts.
 */
package shared.lib.ui.style.text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import shared.lib.ui.style.text.TextAppearanceStyleable;

public class TextAppearance {
    private static final String TAG = "TextAppearance";
    public final boolean allCaps;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float textSize;
    public final String fontFamily;
    public final int textStyle;
    public final int typefaceIndex;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    private final int fontResId;
    /**
     * Set once loading has finished or failed; after that loadFont returns the cache and
     * getFontAsync calls back at once.
     */
    boolean fontResolved = false;
    Typeface resolvedTypeface;

    public TextAppearance(Context context, int resId) {
        TypedArray a = context.obtainStyledAttributes(resId, TextAppearanceStyleable.TextAppearance);
        textSize = a.getDimension(TextAppearanceStyleable.TextAppearance_android_textSize, 0f);
        textColor = TypedArrayUtils.getColorStateList(context, a, TextAppearanceStyleable.TextAppearance_android_textColor);
        textColorHint = TypedArrayUtils.getColorStateList(context, a, TextAppearanceStyleable.TextAppearance_android_textColorHint);
        textColorLink = TypedArrayUtils.getColorStateList(context, a, TextAppearanceStyleable.TextAppearance_android_textColorLink);
        textStyle = a.getInt(TextAppearanceStyleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        // Defaults to 1, which resolveTypeface maps to sans serif.
        typefaceIndex = a.getInt(TextAppearanceStyleable.TextAppearance_android_typeface, 1);
        // One index serves both reads below: a resource id (0 if there is none) and the raw family
        // string.
        int fontFamilyIndex = TypedArrayUtils.getIndex(a,
                TextAppearanceStyleable.TextAppearance_fontFamily,
                TextAppearanceStyleable.TextAppearance_android_fontFamily);
        fontResId = a.getResourceId(fontFamilyIndex, 0);
        fontFamily = a.getString(fontFamilyIndex);
        allCaps = a.getBoolean(TextAppearanceStyleable.TextAppearance_textAllCaps, false);
        shadowColor = TypedArrayUtils.getColorStateList(context, a,
                TextAppearanceStyleable.TextAppearance_android_shadowColor);
        shadowDx = a.getFloat(TextAppearanceStyleable.TextAppearance_android_shadowDx, 0);
        shadowDy = a.getFloat(TextAppearanceStyleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = a.getFloat(TextAppearanceStyleable.TextAppearance_android_shadowRadius, 0);
        // The TypedArray must not be used after recycle, so every attribute is copied into fields
        // first.
        a.recycle();
    }

    private void resolveTypeface() {
        // A family name is tried only when nothing is cached, so a font already loaded by loadFont
        // is kept.
        if (resolvedTypeface == null) {
            if (fontFamily != null) {
                resolvedTypeface = Typeface.create(fontFamily, textStyle);
            }
        }
        if (resolvedTypeface == null) {
            // Fallback by index: 1 is sans serif, 2 serif, 3 monospace, and anything else the
            // default; for example, index 2 with BOLD gives the bold serif face.
            switch (typefaceIndex) {
                case 1:
                    resolvedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    resolvedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    resolvedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    resolvedTypeface = Typeface.DEFAULT;
                    break;
            }
            resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
        }
    }

    public void applyFont(Context context, TextPaint textPaint, FontCallback callback) {
        // The synchronous branch ignores callback; the other branch applies a fallback now and
        // reports through callback later.
        if (VersionUtils.isAtLeastO()) {
            Typeface tf = loadFont(context);
            applyFontToPaint(textPaint, tf);
        } else {
            getFontAsync(context, textPaint, callback);
        }
    }

    public void applyToPaint(Context context, TextPaint textPaint, FontCallback callback) {
        applyFont(context, textPaint, callback);

        // The colour is chosen for the paint's drawableState, the list default when no state
        // matches, and black when the style had no textColor.
        int color = textColor != null
                ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                : Color.BLACK;
        textPaint.setColor(color);

        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        // With no shadowColor the colour is transparent, so the shadow layer draws nothing
        // visible.
        int shadowColor = this.shadowColor != null
                ? this.shadowColor.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor())
                : Color.TRANSPARENT;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    public Typeface getFont() {
        // Uses only the family name or index; the font resource is never loaded here.
        resolveTypeface();
        return resolvedTypeface;
    }

    /**
     * 同步加载关联的字体资源，
     * 失败时回退到按字体族或字型生成的字体。
     */
    public Typeface loadFont(Context context) {
        // After the first call the result is cached, even when loading failed and a fallback was
        // used.
        if (fontResolved) return resolvedTypeface;
        if (!context.isRestricted()) {
            try {
                resolvedTypeface = androidx.core.content.res.ResourcesCompat.getFont(
                        context, fontResId);
                if (resolvedTypeface != null) {
                    // Re-created with textStyle so the loaded font gets the requested style.
                    resolvedTypeface = Typeface.create(resolvedTypeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // 字体资源不可用，下面回退到默认字体
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamily, e);
            }
        }
        resolveTypeface();
        fontResolved = true;
        return resolvedTypeface;
    }

    /**
     * 先用当前可用的字体设置画笔，再异步加载关联的字体资源。
     */
    public void getFontAsync(final Context context, final TextPaint textPaint,
                             final FontCallback callback) {
        // Text draws with the fallback font immediately; the resource is then requested with a
        // PaintFontCallback holding the paint and the caller's callback.
        applyFontToPaint(textPaint, getFont());
        getFontAsync(context, new PaintFontCallback(this, textPaint, callback));
    }

    public void getFontAsync(final Context context, final FontCallback callback) {
        // When isAtLeastO() is true, loadFont always sets fontResolved, so this method always ends
        // in the immediate callback below.
        if (VersionUtils.isAtLeastO()) {
            // Unused return value.
            loadFont(context);
        } else {
            resolveTypeface();
        }
        // There is nothing to fetch without a resource id, so the fallback counts as final.
        if (fontResId == 0) {
            // 我们没有TextAppearance中关联的字体，可以直接调用回调
            fontResolved = true;
        }
        if (fontResolved) {
            callback.onFontRetrieved(resolvedTypeface, true);
            return;
        }
        try {
            // Reached only when isAtLeastO() is false, fontResId is non-zero and no earlier load
            // has finished; a null handler is passed.
            androidx.core.content.res.ResourcesCompat.getFont(context, fontResId,
                    new FontRetrievalCallback(this, callback), null);
        } catch (Resources.NotFoundException e) {
            // Failures mark the font resolved, so later calls return the fallback at once. A
            // missing resource reports 1, and any other error reports -3.
            fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d(TAG, "Error loading font " + fontFamily, e);
            fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * 将字体以及此TextAppearance的样式和字号应用到画笔上。
     *
     * @param textPaint 目标TextPaint对象
     */
    public void applyFontToPaint(TextPaint textPaint, Typeface font) {
        textPaint.setTypeface(font);
        // Style bits that textStyle asks for and the font lacks are faked. For example,
        // BOLD_ITALIC (3) on a bold font leaves 2, which gives no fake bold but a -0.25 skew. font
        // must be non-null, because its style is read here.
        int fakeStyle = textStyle & ~font.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        textPaint.setTextSize(textSize);
    }
}
