package com.app.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.ids.LayoutIds;
import com.app.common.ViewIds;
import com.app.common.core.AppContext;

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

    private static void show(String msg, boolean isShort) {   //避免重复显示toast
        if (msg == null) {
            return;
        }
        if (useCustomView) {
            if (toast == null) {
                Context context = AppContext.get().getApplicationContext();
                View layout = View.inflate(context, LayoutIds.view_toast, null);
                toast = new Toast(context);
                toast.setView(layout);
                toast.setDuration(isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            TextView tv_msg = toast.getView().findViewById(ViewIds.tv_toast);
            tv_msg.setText(msg);
        } else {
            if (toast == null) {
                toast = Toast.makeText(AppContext.get().getApplicationContext(), msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            }
            toast.setText(msg);
        }
        toast.show();
    }
}
