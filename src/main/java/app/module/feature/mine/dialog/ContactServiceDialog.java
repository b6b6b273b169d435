/*
 * Shows a dialog with a copy button. Tapping it puts a fixed service contact id on the system
 * clipboard, shows a toast and closes the dialog. The dialog has no presenter, and each time it
 * starts its window width is set to the screen width minus 60dp.
 */
package app.module.feature.mine.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.app.common.util.ScreenUtils;
import com.torrilia.cartoon.R;

import shared.app.base.mvp.BasePresenter;
import app.base.core.mvp.dialog.BaseDialog;
import com.app.common.util.ToastUtils;

public class ContactServiceDialog extends BaseDialog implements View.OnClickListener {

    public static ContactServiceDialog showDialog(FragmentManager manager) {
        ContactServiceDialog dialog = new ContactServiceDialog();
        // A null tag is passed, so the dialog cannot be found again by tag; the returned instance
        // is the caller's only handle to it.
        dialog.show(manager, null);
        return dialog;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void copyText(String text) {
        // getContext() is non-null only while the dialog fragment is attached, which holds when
        // this runs from the click handler.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        //数据放入到ClipData中
        ClipData clipData = ClipData.newPlainText("simple text copy", text);
        //将剪贴板的剪贴对象替换为clipData
        cm.setPrimaryClip(clipData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_dialog_contact_service;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_btn_copy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn_copy) {
            copyText("helpdesk_001");
            ToastUtils.show("复制成功");
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenWidth = ScreenUtils.getScreenWidth();
        int offset = ScreenUtils.dp2px(60.0F);
        // Example: if the screen is 1080px wide and dp2px(60) gives 180px, the window is 900px
        // wide, and its height follows the content.
        getDialog().getWindow().setLayout(screenWidth - offset, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
