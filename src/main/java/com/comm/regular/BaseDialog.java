/*
 * Builds a full-screen dialog shell that inflates a blurred or plain frame and places a
 * subclass-supplied layout inside it, then offers id-based helpers to fill that inner layout. The
 * constructor picks the frame from isBlur, which is taken from a DialogBean when one is given, and
 * registers an app-wide lifecycle listener if the bean asks for it. When the app returns to the
 * foreground, that listener checks the overlay-window permission or the bean's listed permissions,
 * reports the result to the DialogListener and dismisses the dialog on a grant. show() applies the
 * touch-outside and cancel flags just before display and starts the blur; dismiss() pauses the
 * blur and unregisters the listener.
 */
package com.comm.regular;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.blurkit.BlurLayout;
import com.comm.regular.lifecyler.RLifecycleHelper;
import com.comm.regular.lifecyler.RLifecycleListener;
import com.comm.regular.listener.DialogListener;
import com.comm.regular.utils.SuspendedWindowUtils;
import com.comm.regular.utils.TextClickUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class BaseDialog extends Dialog {

    /**
     * init() reads this once during construction to choose the frame, and show() reads it again to
     * choose which view dismisses on tap.
     */
    public boolean isBlur = true;//是否是毛玻璃背景
    /**
     * This flag and isCancel are applied only inside show(), so changing them affects the next
     * show() call.
     */
    public boolean touchOutside = true;//是否点击对话框以外的区域
    public boolean isCancel = true;//是否能通过返回键或则其它取消对话框的方法来关闭对话框

    /**
     * Stays null with the one-argument constructor, so the lifecycle listener and dismiss() both
     * check for null before using it.
     */
    public DialogBean mDialogBean = null;//对话模型

    private Context mContext = null;
    private View mDialogView;
    private FrameLayout rootView;

    /**
     * mLayoutContainer below stays null when getLayoutId() returns 0 or the frame has no holder
     * view, and every id-based helper then returns without doing anything.
     */
    public DialogListener mDialogListener = null;
    private BlurLayout mBlurLayout;
    private View mLayoutContainer;

    /**
     * Without a bean, isBlur keeps its default of true and no lifecycle listener is registered.
     */
    public BaseDialog(Context context) {
        super(context, R.style.regular_dialog_theme);
        mContext = context;
        init();
    }

    /**
     * 带配置
     *
     * @param context
     * @param dialogBean
     */
    public BaseDialog(Context context, DialogBean dialogBean) {
        super(context, R.style.regular_dialog_theme);
        mContext = context;
        mDialogBean = dialogBean;
        // This must be copied before init(), because init() picks the frame from isBlur; a null
        // bean throws here.
        isBlur = mDialogBean.isBlur;
        init();
        // Registration is paired with the isSetting check in dismiss(), which unregisters under
        // the same condition.
        if (dialogBean.isSetting)
            register();
    }

    private void init() {
        if (isBlur) {
            mDialogView = LayoutInflater.from(getContext()).inflate(R.layout.regular_dialog_base_full, null);
            mBlurLayout = mDialogView.findViewById(R.id.regular_blurlayout);
            rootView = mDialogView.findViewById(R.id.regular_flyt);
        } else {
            mDialogView = LayoutInflater.from(getContext()).inflate(R.layout.regular_dialog_base, null);
            mBlurLayout = null;
            rootView = mDialogView.findViewById(R.id.regular_rootview);
        }
        // getLayoutId() is called from the constructor, so a subclass override runs before that
        // subclass's own field initializers.
        if (rootView != null && getLayoutId() > 0) {
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
            // Consuming every touch on the content keeps taps from reaching the frame's
            // tap-to-dismiss listener that show() installs.
            mLayoutContainer.setOnTouchListener((view, motionEvent) -> true);//屏蔽下面
            rootView.addView(mLayoutContainer);
        }
        setContentView(mDialogView);
        // 设置模糊窗口
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            if (mBlurLayout != null) {
                mBlurLayout.setWindow(window);
            }
        }
    }

    public boolean isOpenSuspend() {
        return false;
    }

    /**
     * Subclasses return their content layout id here. The default of 0 means no inner layout is
     * inflated.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Also returns null when the id is not found inside the inner layout.
     */
    public View getView(int id) {
        if (mLayoutContainer == null)
            return null;
        else
            return mLayoutContainer.findViewById(id);
    }

    public void setBackground(int id, int resId) {
        if (mLayoutContainer == null)
            return;
        // Like the other id-based helpers, this prints and swallows exceptions, such as a missing
        // id or a view of the wrong type.
        try {
            mLayoutContainer.findViewById(id).setBackgroundResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册事件
     */
    public void register() {
        // mRLifecycleListener is set by a field initializer, which Java runs before the
        // constructor body, so it already exists when the constructor calls this. The same
        // instance is passed to unRegister().
        RLifecycleHelper.registerActivityLifecycle(RegularConfig.getInstance().getApplication(), mRLifecycleListener);
    }

    /**
     * 取消注册
     */
    public void unRegister() {
        RLifecycleHelper.unregisterActivityLifecycle(mRLifecycleListener);
    }

    /**
     * 注册生命周期变化
     */
    private RLifecycleListener mRLifecycleListener = new RLifecycleListener() {
        @Override
        public void onBecameForeground(Activity activity) {
            Log.d("dkk", "对话框前台");
            if (mDialogBean == null) {
                return;
            }
            // The bean's overlay-window flag takes precedence, and the permission list is checked
            // only when that flag is false.
            if (mDialogBean.isOpenSuspend) {
                //悬浮窗权限
                boolean openSuspendedWindow = SuspendedWindowUtils.isOpenSuspendedWindowPermission(activity);
                if (null != mDialogListener) {
                    mDialogListener.onSuspendWindowStatus(openSuspendedWindow);
                }
                if (openSuspendedWindow) {
                    dismiss();
                }
                Log.d("dkk", "是否打开悬浮窗 = " + openSuspendedWindow);
            } else if (mDialogBean.permissions != null) {

                // A host that is not a FragmentActivity returns without reporting anything to the
                // listener.
                if (!(activity instanceof FragmentActivity)) {
                    return;
                }
                int length = mDialogBean.permissions.length;
                List<String> permissions = new ArrayList<>();
                // The list collects only granted entries, and dismiss() runs once per granted
                // entry. Example: with permissions {A, B} and only A granted, the listener gets
                // [A] and the dialog is dismissed; with none granted, it gets an empty list.
                for (int i = 0; i < length; i++) {
                    boolean openPermission = PermissionHelper.isGranted((FragmentActivity) activity, mDialogBean.permissions[i]);
                    if (openPermission) {
                        permissions.add(mDialogBean.permissions[i]);
                        dismiss();
                    }
                    Log.d("dkk", "是否打开权限 = " + openPermission + " " + mDialogBean.permissions[i]);
                }
                if (null != mDialogListener) {
                    mDialogListener.onPermissionStatus(permissions);
                }
            }
        }

        @Override
        public void onBecameBackground(Activity activity) {
            Log.d("dkk", "对话框后台");
        }

        @Override
        public void onActivityCreated(Activity activity) {
            RLifecycleListener.super.onActivityCreated(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            RLifecycleListener.super.onActivityDestroyed(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity) {
            RLifecycleListener.super.onActivitySaveInstanceState(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            RLifecycleListener.super.onActivityStarted(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            RLifecycleListener.super.onActivityStopped(activity);
        }
    };

    /**
     * Returns this so setters can be chained before show().
     */
    public BaseDialog setTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
        return this;
    }

    /**
     * 设置是否能通过返回键或则其它取消对话框的方法来关闭对话框
     *
     * @param isCancel
     * @return
     */
    public BaseDialog setCancel(boolean isCancel) {
        this.isCancel = isCancel;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        // Width and height are both set to MATCH_PARENT, so the frame covers the whole window and
        // any tap outside the content lands on the dismissing view.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (touchOutside) {
            // In blur mode the tap listener goes on the blur layout; in plain mode it goes on the
            // plain layout's root view.
            if (isBlur) {
                if (mBlurLayout != null) {
                    mBlurLayout.setOnClickListener((view) -> BaseDialog.this.dismiss());
                }
            } else {
                mDialogView.findViewById(R.id.regular_rootview).setOnClickListener((view) -> BaseDialog.this.dismiss());
            }
        }
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(touchOutside);//点击外部是否隐藏
        setCancelable(isCancel);//点击返回
        super.show();
        // 手动开始模糊
        if (mBlurLayout != null) {
            mBlurLayout.lockView();
            mBlurLayout.startBlur();
        }
    }

    @Override
    public void dismiss() {
        // The lifecycle listener also calls this method when a permission is granted.
        super.dismiss();
        if (mBlurLayout != null)
            mBlurLayout.pauseBlur();
        if (mDialogBean == null)
            return;
        // This mirrors the constructor, which registers only when isSetting is true.
        if (mDialogBean.isSetting) {
            unRegister();
        }
    }

    /**
     * ---------------------- TextView相关 start
     */
    /**
     * 设置text文字
     *
     * @param id
     */
    public void setText(int id, String text) {
        if (mLayoutContainer == null)
            return;
        try {
            TextView tv = mLayoutContainer.findViewById(id);
            tv.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Html文字
     *
     * @param id
     */
    public void setHtmlText(int id, String text) {
        if (mLayoutContainer == null)
            return;
        try {
            TextView tv = mLayoutContainer.findViewById(id);
            // Uses the single-argument Html.fromHtml, which parses the string as HTML markup
            // before display.
            tv.setText(Html.fromHtml(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置TextView文字颜色
     *
     * @param rtvid
     * @param resid
     */
    public void setTextColor(int rtvid, int resid) {
        if (mLayoutContainer == null)
            return;
        try {
            TextView tv = mLayoutContainer.findViewById(rtvid);
            // resid is a colour resource id, resolved against the constructor's context, and not a
            // raw colour value.
            int color = ContextCompat.getColor(mContext, resid);
            tv.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ---------------------- TextView相关 end
     */

    /**
     * ---------------------- Image相关 start
     */
    /**
     * 设置ImageView图片
     *
     * @param id
     * @param resid
     */
    public void setImageResource(int id, int resid) {
        if (mLayoutContainer == null)
            return;
        try {
            ImageView image = mLayoutContainer.findViewById(id);
            image.setImageResource(resid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * ---------------------- Image相关 end
     */

    /**
     * 给View添加标签高亮显示
     *
     * @param id      控件id
     * @param strings 字符串
     */
    public void setHighLight(int id, String... strings) {
        if (mLayoutContainer == null)
            return;
        try {
            TextView tv = mLayoutContainer.findViewById(id);
            TextClickUtils.addTextColor(tv, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给View添加标签高亮显示
     *
     * @param id
     * @param strings
     */
    public void setHighLight(int id, int color, String... strings) {
        if (mLayoutContainer == null)
            return;
        try {
            TextView tv = mLayoutContainer.findViewById(id);
            // The colour goes in the second position with 0 in the third, the reverse of
            // setHighLightForContent.
            TextClickUtils.addTextColor(tv, color, 0, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 给View添加标签高亮显示
     *
     * @param id
     * @param strings
     */
    public void setHighLightForContent(int id, int color, String... strings) {
        if (mLayoutContainer == null)
            return;
        try {
            TextView tv = mLayoutContainer.findViewById(id);
            // The colour goes in the third position with 0 in the second.
            TextClickUtils.addTextColor(tv, 0, color, strings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 点击事件
     */
    public interface OnClickListener {
        void onClick(View v);
    }

    /**
     * 给View设置监听
     *
     * @param id 控件ID
     */
    public void setClickListener(int id, OnClickListener onClickListener) {
        if (mLayoutContainer == null)
            return;
        try {
            // Wrapping the listener means a null listener still installs a click handler that does
            // nothing, replacing any earlier handler.
            mLayoutContainer.findViewById(id).setOnClickListener((view) -> {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Without a listener, the foreground permission and overlay-window results are checked but not
     * reported.
     */
    public void setDialogListener(DialogListener listener) {
        mDialogListener = listener;
    }


}
