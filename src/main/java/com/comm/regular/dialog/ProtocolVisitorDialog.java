/*
 * Shows a visitor-mode notice with ok and cancel buttons. Both the title and the description are
 * format strings from the bean, filled with values from RegularConfig. init applies bean styling
 * and text first; initListener then attaches button forwarding and policy and protocol link clicks
 * in the description. Each click is passed on to mDialogListener when one is set.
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
 * 游客提示
 */
public class ProtocolVisitorDialog extends BaseDialog {

    public ProtocolVisitorDialog(Context context, DialogBean bean) {
        super(context, bean);
        init(bean);
        initListener();
    }


    /**
     * There is no fallback text: bean.title and bean.content must be non-null format strings, or
     * String.format throws NullPointerException.
     */
    private void init(DialogBean bean) {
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

            String appName = RegularConfig.getInstance().getAppName();
            String protocalName = RegularConfig.getInstance().getPermissionInfo();
            String protocalShortName = RegularConfig.getInstance().getPermissionShort();
            // The app name is the only argument, so the title format may use at most one plain %s.
            String title = String.format(bean.title, new Object[]{appName});
            setText(R.id.tv_regular_title, title);
            // The arguments in order are app name, permission info, short permission name and app
            // name again. For example, "%s uses %s (%s); continue in %s" shows the app name both
            // first and last. Positional forms such as %1$s can reuse any of them.
            String content = String.format(bean.content, new Object[]{appName, protocalName, protocalShortName, appName});
            setText(R.id.tv_regular_describe, content);

            setText(R.id.tv_regular_positive, bean.ok);
            setText(R.id.tv_regular_negative, bean.cancel);
        }
        // The press selector is added only when okBgColor is -1, and never for a null bean.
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
        // This is attached after init has set the formatted description, so link handling applies
        // to the final text.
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
        return R.layout.regular_dialog_protocol_visitor;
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
