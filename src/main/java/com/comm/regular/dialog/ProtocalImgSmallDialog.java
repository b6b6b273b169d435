/*
 * Builds a small dialog with up to three icon-and-caption slots plus a title, description and two
 * buttons, all styled from a DialogBean. The constructor calls findViewById right after
 * super(context, bean), so the views must exist once the base constructor returns. It then
 * forwards ok and cancel clicks to mDialogListener and adds press feedback to the ok button. Next
 * it applies each bean color or background that is not -1, and finally fills the icons, title,
 * content and button texts. The public setters write to the same views and can be called again
 * later to change them.
 */
package com.comm.regular.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.comm.regular.BaseDialog;
import com.comm.regular.R;
import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularIconBean;
import com.comm.regular.utils.SelectorUtils;

import java.util.List;

public class ProtocalImgSmallDialog extends BaseDialog {

    public ProtocalImgSmallDialog(Context context, DialogBean bean) {
        super(context, bean);
        initListener();
        // Press feedback is added to the ok button before the bean is checked, so it is present
        // even when bean is null.
        SelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive));
        // A null bean leaves every text, color and icon slot as the layout defines it; the click
        // listeners are still attached.
        if (bean != null) {
            // A value of -1 in any bean color or background field means "not set", and the
            // matching view is left untouched.
            if (bean.okColor != -1) {
                setTextColor(R.id.tv_regular_positive, bean.okColor);
            }
            if (bean.contentColor != -1) {
                setTextColor(R.id.tv_regular_describe, bean.contentColor);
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
            //模糊时隐藏原有的背景颜色
            if (!bean.isBlur && bean.bigBackground != -1) {
                setBackground(R.id.llyt_regular_rootview, bean.bigBackground);
            }
            //图片容器背景
            if (bean.threeBackground != -1) {
                setBackground(R.id.lay_regular_image_content, bean.threeBackground);
            }
            setIcons(bean.icons);
            setTitle(bean.title);
            setText(R.id.tv_regular_describe, bean.content);
            // With highlight text the description is written a second time through setContent,
            // which also marks each highlight string; bean.contentColor is passed as is, including
            // -1.
            if (bean.highLightText != null) {
                setContent(bean.content, bean.contentColor, bean.highLightText);
            }
            setCancelText(bean.cancel);
            setOkText(bean.ok);
        }
    }

    /**
     * Both handlers only forward to mDialogListener; when none is set, a click does nothing but
     * log.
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


    @Override
    public int getLayoutId() {
        return R.layout.regular_dialog_img_small;
    }


    /**
     * 设置标题(no highlight)
     *
     * @param title
     */
    public void setTitle(String title) {
        setText(R.id.tv_regular_title, title);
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
     * 设置Icon
     *
     * @param iconBeans
     */
    public void setIcons(List<RegularIconBean> iconBeans) {
        if (iconBeans != null) {
            int size = iconBeans.size();
            View contentOne = findViewById(R.id.lay_regular_image_one);
            if (size > 0) {
                contentOne.setVisibility(View.VISIBLE);
                setText(R.id.tv_regular_image_one, iconBeans.get(0).iconDescribe);
                // The icon text color is applied as given, without the -1 check used for the bean
                // colors.
                setTextColor(R.id.tv_regular_image_one, iconBeans.get(0).textColor);
                setImageResource(R.id.iv_regular_image_one, iconBeans.get(0).icon);
            } else contentOne.setVisibility(View.GONE);

            if (size > 1) {
                findViewById(R.id.lay_regular_image_two).setVisibility(View.VISIBLE);
                setText(R.id.tv_regular_image_two, iconBeans.get(1).iconDescribe);
                setTextColor(R.id.tv_regular_image_two, iconBeans.get(1).textColor);
                setImageResource(R.id.iv_regular_image_two, iconBeans.get(1).icon);
            } else findViewById(R.id.lay_regular_image_two).setVisibility(View.GONE);

            if (size > 2) {
                findViewById(R.id.lay_regular_image_three).setVisibility(View.VISIBLE);
                setText(R.id.tv_regular_image_three, iconBeans.get(2).iconDescribe);
                setTextColor(R.id.tv_regular_image_three, iconBeans.get(2).textColor);
                setImageResource(R.id.iv_regular_image_three, iconBeans.get(2).icon);
            } else findViewById(R.id.lay_regular_image_three).setVisibility(View.GONE);

        }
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
