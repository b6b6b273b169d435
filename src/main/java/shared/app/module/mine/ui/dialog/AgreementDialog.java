/*
 * Shows the user-agreement prompt: two links open the service agreement and privacy policy pages
 * in WebViewActivity, agree stores the "sp_show_agreement" flag and closes, and decline either
 * closes with onDisagree or sends the user to the home screen. There are two ways in. The static
 * show(FragmentManager) displays at once with no activity or callback, so decline goes home.
 * newInstance(activity) followed by show(callback) keeps the activity, so decline only dismisses.
 * isAgreementShown reads back the flag that agreeing writes.
 */
package shared.app.module.mine.ui.dialog;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.app.common.util.ScreenUtils;
import com.torrilia.cartoon.R;

import shared.app.base.mvp.BasePresenter;
import app.base.core.mvp.dialog.BaseDialog;
import com.app.common.util.ClickUtils;
import prefs.SpHelper;
import shared.app.module.mine.ui.agreement.AgreementUrls;
import callback.AgreementCallback;

public class AgreementDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Receives onAgree and onDisagree; it may stay null, so each call on it is null-checked.
     */
    private AgreementCallback callback;

    /** Set when a login panel asks (newInstance): declining returns to it instead of leaving the app. */
    private FragmentActivity activity;

    /**
     * Return to desktop
     */
    private void goHome() {
        // Starts the launcher through the home category; decline uses this when no activity was
        // given, which puts the app in the background.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    /**
     * Shows at once with a null tag; activity and callback stay unset, so decline goes home and
     * agree only stores the flag.
     */
    public static AgreementDialog show(FragmentManager fragmentManager) {
        AgreementDialog dialog = new AgreementDialog();
        dialog.show(fragmentManager, null);
        return dialog;
    }

    /**
     * Only stores the activity; nothing appears until show(AgreementCallback) runs, which needs
     * this activity's fragment manager.
     */
    public static AgreementDialog newInstance(FragmentActivity activity) {
        AgreementDialog dialog = new AgreementDialog();
        dialog.activity = activity;
        return dialog;
    }

    /**
     * Precondition: the dialog was built by newInstance, because activity is dereferenced here and
     * is null for dialogs from the static show.
     */
    public void show(AgreementCallback callback) {
        this.callback = callback;
        show(activity.getSupportFragmentManager(), null);
    }

    /**
     * True only once the agree button has stored the flag; false by default, including before any
     * choice.
     */
    public static boolean isAgreementShown() {
        return SpHelper.getBoolean("sp_show_agreement", false);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means the dialog runs without a presenter.
        return null;
    }

    @Override
    protected void initView(View rootView) {
        rootView.findViewById(R.id.tv_need_agreement).setOnClickListener(this);
        rootView.findViewById(R.id.tv_need_private).setOnClickListener(this);
        rootView.findViewById(R.id.tv_need_sure).setOnClickListener(this);
        rootView.findViewById(R.id.tv_need_cancel).setOnClickListener(this);
    }

    /**
     * Writes the same field that show(AgreementCallback) uses, so whichever call comes last wins.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_dialog_agreement_tips;
    }

    @Override
    public void onClick(View v) {
        // Drops taps that ClickUtils judges too quick, so a double tap cannot open two pages or
        // fire the callback twice.
        if (ClickUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.tv_need_agreement:
                //用户协议
                WebViewActivity.start(getActivity(), AgreementUrls.getAgreementUrl(), "服务协议");
                break;
            case R.id.tv_need_private:
                //隐私政策
                WebViewActivity.start(getActivity(), AgreementUrls.getPrivacyUrl(), "隐私政策");
                break;
            case R.id.tv_need_sure:
                //同意
                if (callback != null) callback.onAgree();
                // Stored after the callback has run and before the dialog closes; isAgreementShown
                // reads this flag.
                SpHelper.put("sp_show_agreement", Boolean.TRUE);
                dismiss();
                break;
            // The activity field picks what decline does: with one, report onDisagree and close;
            // without one, jump to the home screen and leave the dialog as is.
            case R.id.tv_need_cancel:
                //不同意
                if (activity != null) {
                    if (callback != null) callback.onDisagree();
                    dismiss();
                    break;
                }
                goHome();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Width is the screen width minus dp2px(60): on a 1080-px screen where that gives 180 px,
        // the dialog is 900 px wide, and its height wraps the content.
        int width = ScreenUtils.getScreenWidth();
        width -= ScreenUtils.dp2px(60.0F);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface Callback extends AgreementCallback {
        void onAgree();
    }
}
