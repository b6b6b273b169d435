/*
 * Runs a report screen in one layout by switching visibility between a reason list, a content step
 * showing the chosen reason with optional inputs, and a success panel. Every reason click ends in
 * selectReason, which copies the clicked view's text into tvSelectedReason. submitReport then
 * reads that text and the inputs and sends them with the user's open id when the network is
 * connected. resetToFirstStep goes back to the list, and the nested launcher starts the activity.
 */
package com.velnonex.ding.mine.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.bmob.report.ReportBmobHelper;

import res.DialogStringRes;

import drawable.DrawableRes;

import databinding.ReportBinding;

import app.base.core.util.NetworkUtils;
import util.ReportHelper;
import com.app.common.util.ToastUtils;

import com.norbeno.frameworklib.user.UserManager;

import config.AppConfig;

import base.BaseActivity;

/**
 * Report activity: step 1 pick a reason; step 2 submit and show success.
 */
public final class ReportActivity extends BaseActivity {

    /**
     * A shared static entry point, so callers start the screen with launcher.launch(context)
     * instead of building an intent themselves.
     */
    public static final ReportActivity.ReportLauncher launcher = new ReportActivity.ReportLauncher();

    public ReportBinding binding;

    @Override
    public void inflateBinding() {
        // Every other method reaches its views through this binding.
        binding = ReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void bindListeners() {
        // All nine pickReason handlers call selectReason with the clicked view, so which handler a
        // view is wired to does not change behaviour.
        binding.tvReason.setOnClickListener(view -> pickReasonTwo(this, view));
        binding.tvReason1.setOnClickListener(view -> pickReasonThree(this, view));
        binding.tvReason2.setOnClickListener(view -> pickReasonOne(this, view));
        binding.tvReason3.setOnClickListener(view -> pickReasonSeven(this, view));
        binding.tvReason4.setOnClickListener(view -> pickReasonSix(this, view));
        binding.tvReason5.setOnClickListener(view -> pickReasonFive(this, view));
        binding.tvReason6.setOnClickListener(view -> pickReasonEight(this, view));
        binding.tvReason7.setOnClickListener(view -> pickReasonFour(this, view));
        binding.tvReason8.setOnClickListener(view -> pickReasonNine(this, view));
        binding.btnReset.setOnClickListener(view -> onResetClick(this, view));
        binding.btnSubmit.setOnClickListener(view -> onSubmitClick(this, view));

        // In the simplified report mode one reason view is hidden and the submit button gets
        // another background; the rest of the flow is unchanged.
        if (AppConfig.Features.isSimplifiedReport()) {
            binding.tvReason2.setVisibility(View.GONE);
            binding.btnSubmit.setBackgroundResource(DrawableRes.bgSubmit);
        }
    }

    public static final void pickReasonOne(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonTwo(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonThree(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonFour(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonFive(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonSix(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonSeven(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonEight(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void pickReasonNine(ReportActivity activity, View view) {
        activity.selectReason(view);
    }

    public static final void onResetClick(ReportActivity activity, View view) {
        activity.resetToFirstStep();
    }

    public static final void onSubmitClick(ReportActivity activity, View view) {
        activity.submitReport();
    }

    public final void selectReason(View view) {
        // Only a TextView carries reason text; any other view is ignored and the screen stays on
        // the list.
        if (view instanceof TextView) {
            String reason = ((TextView) view).getText().toString();
            binding.layoutReasons.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.btnReset.setVisibility(View.VISIBLE);
            binding.tvSelectedReason.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(DialogStringRes.reasonSelected));
            binding.tvSelectedReason.setText(reason);
        }
    }

    public final void submitReport() {
        String reason = binding.tvSelectedReason.getText() != null ? binding.tvSelectedReason.getText().toString() : null;
        // The text alone is not enough: after a reset the old reason stays in the hidden view, so
        // the view must also be visible for the reason to count.
        boolean isReasonShown = binding.tvSelectedReason.getVisibility() == View.VISIBLE;
        if (!isReasonShown || TextUtils.isEmpty(reason)) {
            ToastUtils.show(getString(DialogStringRes.reportHint));
            return;
        }
        // Both extra inputs are optional and are passed on as they are, even when empty.
        String reasonType = binding.reasonTypeInput.getText() != null ? binding.reasonTypeInput.getText().toString() : null;
        String other = binding.otherInput.getText() != null ? binding.otherInput.getText().toString() : null;
        // Without a network only the toast is shown and the screen stays on step two, so the user
        // can submit again.
        if (NetworkUtils.isNetworkConnected()) {
            binding.layoutSuccess.setVisibility(View.VISIBLE);
            binding.layoutContent.setVisibility(View.GONE);
            binding.layoutReasons.setVisibility(View.GONE);
            // The success panel replaces both other steps, but the reset button made visible by
            // selectReason stays, giving a way back to the list.
            ReportHelper.onReported(this);
            ReportBmobHelper.report(UserManager.getInstance().getOpenId(), other, reason, reasonType, null);
        } else {
            ToastUtils.show("请检查网络连接~");
        }
    }

    /**
     * This works from step two or from the success panel. tvSelectedReason keeps its old text
     * while hidden, which is why submitReport checks its visibility.
     */
    public final void resetToFirstStep() {
        binding.layoutReasons.setVisibility(View.VISIBLE);
        binding.layoutContent.setVisibility(View.GONE);
        binding.layoutSuccess.setVisibility(View.GONE);
        binding.btnReset.setVisibility(View.GONE);
        binding.tvSelectedReason.setVisibility(View.GONE);
        binding.tvTitle.setText(getString(DialogStringRes.resetHint));
    }

    public static final class ReportLauncher {
        public ReportLauncher() {
        }

        public final void launch(Context context) {
            // A null context makes launch do nothing.
            if (context != null) {
                Intent intent = new Intent(context, ReportActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
