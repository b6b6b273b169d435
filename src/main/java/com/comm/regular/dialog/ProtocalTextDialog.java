/*
 * Shows a text-only dialog with a title, a description and ok and cancel buttons, styled from a
 * DialogBean; getLayoutId picks a blur or plain layout from isBlur. The constructor attaches the
 * click forwarding first, then press feedback, then each bean color or background that is not -1.
 * It then sets the plain title, content and button texts. When highlight text is present, the
 * title and content are rewritten with highlighting. Last come the optional cancel-button selector
 * and the optional tips line.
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
import com.comm.regular.utils.SelectorUtils;

/**
 * 普通隐私协议文案
 */
public class ProtocalTextDialog extends BaseDialog {

    /**
     * This is looked up only when bean.isSetting is true and stays null otherwise.
     */
    private TextView mRegularTips;

    public ProtocalTextDialog(Context context, DialogBean bean) {
        super(context, bean);
        initListener();
        SelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive));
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

            // The plain title goes in first. The title icon is shown only when isShowTitleIcon is
            // true and is never hidden here.
            setTitle(bean.title, bean.isShowTitleIcon);
            setContent(bean.content);
            setCancelText(bean.cancel);
            setOkText(bean.ok);
            // When highLightText is present the title is written again. With isThemeHighLight the
            // highlight uses the configured theme color; otherwise it uses the overload without a
            // color.
            if (bean.highLightText != null) {
                if (bean.isThemeHighLight) {
                    setTitle(bean.title, RegularConfig.getInstance().getThemeColor(), bean.highLightText);
                } else {
                    setTitle(bean.title, bean.highLightText);
                }
            }
            if (bean.highLightText != null) {
                setContent(bean.content, bean.contentColor, bean.highLightText);
            }

            // The cancel selector is added only when both the normal and the pressed colors are
            // set; one alone is ignored.
            if (bean.cancelNormalColor != -1 && bean.cancelPressColor != -1) {
                SelectorUtils.addSelectorStateForCancel(findViewById(R.id.tv_regular_negative), bean.cancelNormalColor, bean.cancelPressColor);
            }

            // The tips line is made visible and colored with the configured highlight color only
            // in setting mode; otherwise it stays as the layout defines it.
            if (bean.isSetting) {
                mRegularTips = findViewById(R.id.tv_regular_tips);
                mRegularTips.setVisibility(View.VISIBLE);
                mRegularTips.setTextColor(RegularConfig.getInstance().getHighLightColor());
                setText(R.id.tv_regular_tips, bean.permissionTips);
            }
        }
    }

    @Override
    public boolean isOpenSuspend() {
        return super.isOpenSuspend();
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
    }


    @Override
    public int getLayoutId() {
        if (isBlur) {
            return R.layout.regular_dialog_text_blur;
        }
        return R.layout.regular_dialog_text;
    }


    /**
     * 设置标题(no highlight)
     *
     * @param title
     */
    public void setTitle(String title, boolean isShowIcon) {
        if (isShowIcon) {
            findViewById(R.id.iv_regular_title_icon).setVisibility(View.VISIBLE);
        }
        setText(R.id.tv_regular_title, title);
    }

    /**
     * 设置标题(highlight)
     *
     * @param title
     */
    public void setTitle(String title, String... highlight) {
        setText(R.id.tv_regular_title, title);
        setHighLight(R.id.tv_regular_title, highlight);
    }

    /**
     * 设置标题(highlight color)
     *
     * @param title
     */
    public void setTitle(String title, int lightColor, String... highlight) {
        setText(R.id.tv_regular_title, title);
        setHighLight(R.id.tv_regular_title, lightColor, highlight);
    }


    /**
     * 设置描述内容
     *
     * @param content
     */
    public void setContent(String content) {
        setText(R.id.tv_regular_describe, content);
    }

    /**
     * 设置描述内容
     *
     * @param content
     */
    public void setContent(String content, int color, String... highLightConents) {
        setText(R.id.tv_regular_describe, content);
        setHighLightForContent(R.id.tv_regular_describe, color, highLightConents);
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
