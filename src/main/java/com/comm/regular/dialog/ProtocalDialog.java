/*
 * Builds a consent dialog from a DialogBean and wires its buttons and in-text links to the shared
 * dialog listener. The constructor calls init and then initListener, after BaseDialog has set up
 * the views. init styles the views, then fills the title and description templates with the app
 * name and permission strings from RegularConfig. initListener routes the two button clicks and
 * the policy and protocol taps inside the description to mDialogListener.
 */
package com.comm.regular.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.comm.regular.BaseDialog;
import com.comm.regular.R;
import com.comm.regular.RegularConfig;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.listener.TextClickListener;
import com.comm.regular.utils.SelectorUtils;
import com.comm.regular.utils.TextClickUtils;

/**
 * 带标题的dialog
 */

public class ProtocalDialog extends BaseDialog {

    public ProtocalDialog(Context context, DialogBean bean) {
        super(context, bean);
        init(bean);
        initListener();

    }

    /**
     * Each colour or background field uses -1 to mean "not set": the setter call is skipped for
     * that field. A null bean leaves every view as the layout defines it.
     */
    private void init(DialogBean bean) {
        if (bean != null) {
            int okColor = bean.okColor;
            if (okColor != -1) {
                setTextColor(R.id.tv_regular_positive, okColor);
            }

            int cancelColor = bean.cancelColor;
            if (cancelColor != -1) {
                setTextColor(R.id.tv_regular_negative, cancelColor);
            }

            int okBgColor = bean.okBgColor;
            if (okBgColor != -1) {
                setBackground(R.id.tv_regular_positive, okBgColor);
            }

            int cancelBgColor = bean.cancelBgColor;
            if (cancelBgColor != -1) {
                setBackground(R.id.tv_regular_negative, cancelBgColor);
            }

            int titleColor = bean.titleColor;
            if (titleColor != -1) {
                setTextColor(R.id.tv_regular_title, titleColor);
            }
            int contentColor = bean.contentColor;
            if (contentColor != -1) {
                setTextColor(R.id.tv_regular_describe, contentColor);
            }

            int smallBackground = bean.smallBackground;
            if (smallBackground != -1) {
                setBackground(R.id.llyt_regular_container, smallBackground);
            }

            int bigBackground = bean.bigBackground;
            if (bigBackground != -1) {
                setBackground(R.id.llyt_regular_rootview, bigBackground);
            }

            int protocalShadowColor = bean.protocalShadowColor;
            if (protocalShadowColor != -1) {
                setBackground(R.id.view_protocol_shadow, protocalShadowColor);
            }

            // Formatting needs a non-null title and content template. Arguments beyond the
            // template's placeholders are ignored, while a template with more than four
            // placeholders makes String.format throw.
            String appName = RegularConfig.getInstance().getAppName();
            String permissionInfo = RegularConfig.getInstance().getPermissionInfo();
            String permissionShort = RegularConfig.getInstance().getPermissionShort();

            String title = String.format(bean.title,
                    appName);

            setText(R.id.tv_regular_title, title);

            // Positional fill order is app name, permission info, permission short, then app name
            // again. For example, a template "%s needs %s (%s) to run %s" gets the name twice,
            // first and last.
            String describe = String.format(bean.content,
                    appName,
                    permissionInfo,
                    permissionShort,
                    appName);
            setText(R.id.tv_regular_describe, describe);

            setText(R.id.tv_regular_positive, bean.ok);

            setText(R.id.tv_regular_negative, bean.cancel);
        }

        // The pressed-state selector is added only when the bean sets no custom positive
        // background (okBgColor is -1). A null bean skips it too.
        if (bean != null) {
            if (bean.okBgColor == -1) {
                SelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive));
            }
        }
    }



    /**
     * Listener presence is checked at click time, not here, so mDialogListener can be assigned
     * after construction. Each button click forwards the clicked view and also writes a
     * warning-level log line.
     */
    private void initListener() {
        setClickListener(R.id.tv_regular_positive, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onOkClick(view);
                }
                Log.w("dkk", "click ok");
            }
        });
        setClickListener(R.id.tv_regular_negative, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onCancelClick(view);
                }
                Log.w("dkk", "click cancel");
            }
        });

        // Registered after init has already put the formatted description text into this view.
        // Taps are split into policy and protocol callbacks, each forwarded only if a dialog
        // listener exists.
        TextClickUtils.addClickListener((TextView) findViewById(R.id.tv_regular_describe), new TextClickListener() {
            @Override
            public void onPolicyClick() {
                if (mDialogListener != null) {
                    mDialogListener.onPolicyClick();
                }
            }

            @Override
            public void onProtocalClick() {
                if (mDialogListener != null) {
                    mDialogListener.onProtocalClick();
                }
            }
        });
    }

    /**
     * Overrides the positive label that init took from bean.ok.
     */
    public void setOkText(String text) {
        setText(R.id.tv_regular_positive, text);
    }

    public void setCancelText(String text) {
        setText(R.id.tv_regular_negative, text);
    }


    /**
     * Every view id looked up in init and initListener must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_protocol;
    }
}
