/*
 * Builds an image dialog from a DialogBean with an icon, title, highlighted content, two buttons
 * and an optional settings tip. The constructor wires the button clicks first and adds the
 * pressed-state selector to the positive button unconditionally. Only after that does it apply the
 * bean's styling and texts, so a null bean still yields working buttons with the layout's own
 * content. Title and content are shown as given, with no template formatting.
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
 * 带标题的dialog
 */

public class ProtocalImgBigDialog extends BaseDialog {

    public ProtocalImgBigDialog(Context context, DialogBean bean) {
        super(context, bean);
        initListener();

        int ok = R.id.tv_regular_positive;
        SelectorUtils.addSelectorState(findViewById(ok));

        // A -1 in any colour or background field skips that call and keeps the layout's value.
        if (bean != null) {
            int okColor = bean.okColor;
            if (okColor != -1) {
                setTextColor(ok, okColor);
            }

            int cancelColor = bean.cancelColor;
            if (cancelColor != -1) {
                setTextColor(R.id.tv_regular_negative, cancelColor);
            }

            int okBgColor = bean.okBgColor;
            if (okBgColor != -1) {
                setBackground(ok, okBgColor);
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

            // When isBlur is true the root background colour is never applied, even if
            // bigBackground is set.
            if (!bean.isBlur) {
                int bigBackground = bean.bigBackground;
                if (bigBackground != -1) {
                    setBackground(R.id.llyt_regular_rootview, bigBackground);
                }
            }

            setIcon(bean.icon);
            setTitle(bean.title);
            // contentColor is passed as the highlight colour. When it is -1, -1 goes through to
            // setHighLightForContent unchanged.
            setContent(bean.content, bean.contentColor, bean.highLightText);
            setCancelText(bean.cancel);
            setOkText(bean.ok);

            // With isSetting the tip view is shown in RegularConfig's highlight colour with
            // permissionTips as its text. Otherwise it is hidden with GONE, so it takes no layout
            // space.
            if (bean.isSetting) {
                int tips = R.id.tv_regular_tips;
                TextView setting = (TextView) findViewById(tips);
                setting.setVisibility(View.VISIBLE);
                setting.setTextColor(RegularConfig.getInstance().getHighLightColor());
                setText(tips, bean.permissionTips);
            } else {
                TextView setting = (TextView) findViewById(R.id.tv_regular_tips);
                setting.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clicks go to mDialogListener only if it is non-null when tapped, then log a warning-level
     * line.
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
    }


    public void setIcon(int res) {
        setImageResource(R.id.iv_regular_image, res);
    }

    /**
     * The text is set first, then the highlight step runs on the same view with the given colour
     * and substrings. An empty highlightTexts array is passed through as is.
     */
    public void setContent(String content, int color, String... highlightTexts) {
        int resource = R.id.tv_regular_describe;
        setText(resource, content);
        setHighLightForContent(resource, color, highlightTexts);
    }

    public void setTitle(String title) {
        setText(R.id.tv_regular_title, title);
    }

    public void setOkText(String text) {
        setText(R.id.tv_regular_positive, text);
    }

    public void setCancelText(String text) {
        setText(R.id.tv_regular_negative, text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_img_big;
    }
}
