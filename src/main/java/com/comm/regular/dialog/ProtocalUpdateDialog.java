/*
 * Shows a notice that the policy has changed, with ok and cancel buttons. Its description is a
 * format string filled with the app name and permission name from RegularConfig. init applies bean
 * styling and text first; initListener then attaches button forwarding and makes policy and
 * protocol links in the description clickable. Each click is passed on to mDialogListener when one
 * is set.
 */
package com.comm.regular.dialog;

import android.content.Context;
import android.text.TextUtils;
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
 * 隐私协议更新
 */
public class ProtocalUpdateDialog extends BaseDialog {

    public ProtocalUpdateDialog(Context context, DialogBean bean) {
        super(context, bean);
        init(bean);
        initListener();
    }

    private void init(DialogBean bean) {
        // Both names are read from the config before the null check, so the lookup runs even for a
        // null bean.
        String appName = RegularConfig.getInstance().getAppName();
        String permission = RegularConfig.getInstance().getPermissionName();
        if (bean != null) {
            if (bean.okColor != -1) {
                setTextColor(R.id.tv_regular_positive, bean.okColor);
            }
            if (bean.cancelColor != -1) {
                setTextColor(R.id.tv_regular_negative, bean.cancelColor);
            }
            if (bean.okBgColor != -1) {
                setBackground(R.id.tv_regular_positive, bean.okBgColor);
            }
            if (bean.cancelBgColor != -1) {
                setBackground(R.id.tv_regular_negative, bean.cancelBgColor);
            }
            if (bean.titleColor != -1) {
                setTextColor(R.id.tv_regular_title, bean.titleColor);
            }
            if (bean.contentColor != -1) {
                setTextColor(R.id.tv_regular_describe, bean.contentColor);
            }
            if (bean.smallBackground != -1) {
                setBackground(R.id.llyt_regular_container, bean.smallBackground);
            }
            if (bean.bigBackground != -1) {
                setBackground(R.id.llyt_regular_rootview, bean.bigBackground);
            }

            String resContent = bean.content;
            // A null or empty bean.content falls back to the regular_protocal_update_content
            // string resource.
            String content = TextUtils.isEmpty(resContent) ? RegularConfig.getInstance().getString(R.string.regular_protocal_update_content) : resContent;
            // The first %s receives the app name and the second receives the permission name. For
            // example, "%s has updated %s" with "Notes" and "Privacy Terms" gives "Notes has
            // updated Privacy Terms". A format needing a third argument throws
            // MissingFormatArgumentException.
            String describe = String.format(content, new Object[]{appName, permission});
            setText(R.id.tv_regular_describe, describe);
            if (bean.highLightText != null) {
                // Highlighting runs on the already formatted text, so highlight strings must match
                // the text after substitution.
                setHighLightForContent(R.id.tv_regular_describe, bean.contentColor, bean.highLightText);
            }

            setText(R.id.tv_regular_positive, bean.ok);
            setText(R.id.tv_regular_negative, bean.cancel);
            setText(R.id.tv_regular_title, bean.title);
        }
        // The press selector is added only when no custom ok background was given, and never for a
        // null bean.
        if (bean != null && bean.okBgColor == -1) {
            SelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive));
        }
    }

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
        // This runs after init has placed the formatted description, so the click handling is
        // attached to the final text.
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


    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_update_protocol;
    }


    /**
     * 设置确认按钮文案
     *
     * @param title
     */
    public void setOkText(String title) {
        setText(R.id.tv_regular_positive, title);
    }


    /**
     * 设置取消按钮文案
     *
     * @param title
     */
    public void setCancelText(String title) {
        setText(R.id.tv_regular_negative, title);
    }
}
