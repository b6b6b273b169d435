/*
 * Shows a feedback form whose two inputs are found in initView and read by submit. A tap on the
 * submit button checks that the content is not blank, then sends it with the contact text, the app
 * name, the signed-in user's id, nickname and avatar, and a VIP flag. The screen closes only on
 * success; on failure it stays open with the error shown, so the text is kept for another try.
 */
package com.velnonex.ding.mine.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.app.common.util.ToastUtils;
import com.app.common.util.VersionInfo;
import com.common.bmob.BmobListener;
import com.common.bmob.feedback.FeedBackBmobHelper;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoon.R;

import app.main.pay.vip.state.VipUtils;
import base.BaseActivity;

/**
 * Feedback (RouterMine "feedbackActivity"): what the user writes and an optional contact, saved to Bmob's
 * feedback table (FeedBackBmobHelper) with the app, the signed-in user and whether they are VIP.
 */
public final class FeedbackActivity extends BaseActivity {

    /**
     * Mirrors a Kotlin companion object, so callers write
     * FeedbackActivity.Companion.start(context).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void start(Context context) {
            // A null context starts nothing.
            if (context != null) {
                context.startActivity(new Intent(context, FeedbackActivity.class));
            }
        }
    }

    private EditText contentInput;
    private EditText contactInput;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void initView() {
        contentInput = findViewById(R.id.et_feedback_content);
        contactInput = findViewById(R.id.et_feedback_contact);
    }

    @Override
    protected void bindListeners() {
        findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed, so input made only of spaces counts as empty and gets the prompt instead of a
        // report.
        String content = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请填写反馈内容");
            return;
        }
        UserManager user = UserManager.getInstance();
        // Arguments in order: app name, openId, nickname, avatar, content, null for a slot this
        // form does not fill, the trimmed contact (possibly empty), then "1" for an active VIP or
        // "0".
        FeedBackBmobHelper.report(VersionInfo.getAppName(), user.getOpenId(), user.getNickname(), user.getAvatar(),
                content, null, contactInput.getText().toString().trim(), VipUtils.isVipActive() ? "1" : "0",
                new BmobListener<String>() {
                    @Override
                    public void onSuccess(String objectId) {
                        ToastUtils.show("感谢您的反馈");
                        // Closing only on success keeps the form on screen when the report fails.
                        finish();
                    }

                    @Override
                    public void onFailed(String error) {
                        // The error text is shown as received and the inputs stay filled.
                        ToastUtils.show(error);
                    }
                });
    }
}
