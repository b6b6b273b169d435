/*
 * A dialog with no presenter, added by show under the tag "complaint". Tapping submit trims the
 * content and, when it is not empty, sends one report through ReportBmobHelper with the signed-in
 * user's open id, the trimmed contact, REASON and the content. Success shows a toast and closes
 * the dialog; failure shows the error text and leaves the dialog open with its input kept, so the
 * user can submit again.
 */
package app.core.feature.common.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.app.common.util.ToastUtils;
import com.common.bmob.BmobListener;
import com.common.bmob.report.ReportBmobHelper;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoon.R;

import app.base.core.mvp.dialog.BaseDialog;

/**
 * The mine page's complaint form: what the complaint is about and an optional contact, saved to Bmob as a
 * report row (ReportBmobHelper, reason "投诉") with the signed-in user's id.
 */
public class ComplaintDialog extends BaseDialog<Object> {

    /**
     * Package-private constant passed as the report's reason on every submit.
     */
    static final String REASON = "投诉";

    public static ComplaintDialog show(FragmentManager manager) {
        ComplaintDialog dialog = new ComplaintDialog();
        dialog.show(manager, "complaint");
        return dialog;
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_dialog_complaint;
    }

    @Override
    protected void initView(View view) {
        EditText content = view.findViewById(R.id.et_complaint_content);
        EditText contact = view.findViewById(R.id.et_complaint_contact);
        view.findViewById(R.id.tv_complaint_submit).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Content of only spaces counts as empty after trim(); the contact field is sent even
            // when empty.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show("请填写投诉内容");
                return;
            }
            ReportBmobHelper.report(UserManager.getInstance().getOpenId(), contact.getText().toString().trim(), REASON, text,
                    new BmobListener<String>() {
                        @Override
                        public void onSuccess(String objectId) {
                            ToastUtils.show("投诉已提交，我们会尽快处理");
                            // The reply may arrive after the host has saved its state, where a
                            // plain dismiss would throw; this variant avoids that.
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onFailed(String error) {
                            // Each tap sends a separate report.
                            ToastUtils.show(error);
                        }
                    });
        });
    }
}
