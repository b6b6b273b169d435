/*
 * Shows short or long toasts through one cached Toast that every call reuses. A new message
 * replaces the text of the current toast rather than queueing another. With useCustomView, the
 * toast uses an inflated layout centred on screen; otherwise it comes from makeText. cancel hides
 * the cached toast if one exists.
 */
package com.app.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.ids.LayoutIds;
import app.core.res.ViewIds;
import app.base.core.util.ContextProvider;

public class ToastUtils {

    private static boolean useCustomView = false;
    private static Toast toast;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void showShort(String msg) {
        show(msg, true);
    }

    public static void showLong(String msg) {
        show(msg, false);
    }

    public static void show(String msg) {
        showShort(msg);
    }

    /**
     * A null message is ignored and leaves any visible toast untouched.
     */
    private static void show(String msg, boolean isShort) {   //避免重复显示toast
        if (msg == null) {
            return;
        }
        if (useCustomView) {
            if (toast == null) {
                Context context = ContextProvider.getApplication().getApplicationContext();
                View layout = View.inflate(context, LayoutIds.view_toast, null);
                toast = new Toast(context);
                toast.setView(layout);
                // This duration only matters at creation; it is reset below on every call.
                toast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            // The custom layout must contain a TextView with id tv_toast, or this lookup returns
            // null.
            TextView tv_msg = toast.getView().findViewById(ViewIds.tv_toast);
            tv_msg.setText(msg);
        } else {
            if (toast == null) {
                toast = Toast.makeText(ContextProvider.getApplication().getApplicationContext(), msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            }
            toast.setText(msg);
        }
        // Because the Toast is reused, setting the duration each time makes the latest short or
        // long request take effect.
        toast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }
}
