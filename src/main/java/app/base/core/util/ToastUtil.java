/*
 * Shows messages through one Toast kept in a static field and reused, so later calls replace its
 * text.
 */
package app.base.core.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Read once when the class loads, so ContextProvider.init must run before ToastUtil is first
     * used.
     */
    private static Context context = ContextProvider.getContext();
    private static Toast toast;


    public static void show(int resId, int duration) {
        show(context.getResources().getText(resId), duration);
    }

    public static void show(CharSequence charSequence) {
        show(charSequence, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence charSequence, int duration) {
        // Null or empty text is replaced by a fixed default message.
        if(TextUtils.isEmpty(charSequence==null?"": charSequence.toString())){
            charSequence="请检查您的网络！";
        }
        if (toast == null) {
            toast = Toast.makeText(context, charSequence, duration);
        } else {
            toast.setText(charSequence);
        }
        toast.show();
    }

}
