/*
 * Resolves a drawable id with ContextCompat.getDrawable, so the given context's theme applies on
 * every API level.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource look-ups the views share. */
public final class ResHelper {

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
