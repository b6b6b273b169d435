/*
 * Runs a reward flow where the user leaves to write a store review, comes back, and then uploads a
 * screenshot or contacts service. Tapping go stores the click time in preferences, and onResume
 * turns it into stayDuration. isStayLongEnough checks that duration before the upload or the
 * service dialog is allowed. ReviewStatus decides whether the submitted or the to-do layout is
 * shown, and a successful pick submits and rebuilds the view. Launch through Companion.start,
 * which sets the static commentDone flag first.
 */
package com.velnonex.ding.mine.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.comm.regular.listener.DialogCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import review.ReviewStatus;

import kotlin.collections.CollectionsKt;

import com.norbeno.frameworklib.utils.glide.ImageLoader;

import picker.ImagePicker;
import picker.PickCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.app.common.util.ToastUtils;

import com.app.common.util.ClickUtils;

import app.module.feature.mine.dialog.ContactServiceDialog;

import prefs.SpHelper;

import config.AppConfig;
import config.FeatureFlags;

import kotlin.text.StringsKt;

import tracker.Tracker;

import event.ClickEvent;

import com.comm.regular.PermissionHelper;

import binding.GoodShowBinding;

import evaluate.EvaluateViewModel;

import base.BaseActivity;

public final class GoodShowActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance and set by Companion.start before the activity
     * opens; it lasts only as long as the process.
     */
    public static boolean commentDone;
    /**
     * Preference key holding the elapsedRealtime value of the last go click; a positive stored
     * value means go was clicked.
     */
    public final String clickGoKey = "spKeyUserClickGo";
    public static final Companion companion = new Companion(null);
    public GoodShowBinding binding;
    public EvaluateViewModel viewModel;
    public boolean clickedGo;//标识是否真的去了
    public long startTime;//点击go时开始
    public long stayDuration;//停留时长

    @Override
    public void initLayout() {
        binding = GoodShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fetched through ViewModelProvider, so the view model is tied to this activity's
        // lifecycle.
        viewModel = new ViewModelProvider(this).get(EvaluateViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the stored time, not only the field, recovers the duration when the activity was
        // recreated while the user was away. Nothing in this class clears the key, so every later
        // resume measures again from the last stored click.
        long saveTime = SpHelper.getLong(clickGoKey, 0);
        if (saveTime > 0) {
            clickedGo = true;
            startTime = saveTime;
        }

        if (clickedGo) {
            clickedGo = false;
            // For example, a click stored at 50000 ms and a resume at 62000 ms gives 12000 ms,
            // which is enough for isStayLongEnough.
            stayDuration = SystemClock.elapsedRealtime() - startTime;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initView() {
        // When the comment is already done or AppConfig allows "money", the upload button is
        // hidden and the reward text is replaced.
        if (commentDone || AppConfig.INSTANCE.isAllowed("money")) {
            binding.tvUpImage.setVisibility(View.GONE);
            binding.tvRewardMethod.setText("领取方式：截图发给微信客服，立即领取1元现金");
        }

        //判断是否需要等待审核
        if (ReviewStatus.INSTANCE.hasSubmitted()) {
            // A submitted review shows the completed layout; the waiting text is set only while it
            // is not yet approved.
            binding.layCompleteEvaluate.setVisibility(View.VISIBLE);
            binding.layGotoEvaluate.setVisibility(View.GONE);
            if (!ReviewStatus.INSTANCE.isApproved()) {
                binding.tvWaitReview.setText("请稍等等待审核通过~");
            }
        } else {
            binding.layCompleteEvaluate.setVisibility(View.GONE);
            binding.layGotoEvaluate.setVisibility(View.VISIBLE);

            ClickUtils.setOnClickListener(binding.tvGoToEvaluate, new Function1<View, Unit> () {
                @Override
                public Unit invoke(View view) {
                    return onGoToEvaluateClick(view);
                }

                private Unit onGoToEvaluateClick(View it) {
                    // The time is kept both in the field and in preferences, so onResume can
                    // compute the stay even if this instance does not survive.
                    clickedGo = true;
                    startTime = SystemClock.elapsedRealtime();
                    SpHelper.putLong(clickGoKey, startTime);
                    Tracker.getInstance().track(ClickEvent.create());

                    // Picks the store name for the hint from the channel's last letter. "h" and
                    // "o" each get their own name, and any other ending keeps the generic one.
                    String channel = FeatureFlags.INSTANCE.getChannel();
                    String name = "应用商店";
                    if (StringsKt.endsWith(channel, "h", false)) {
                        name = "华为应用市场";
                    } else {
                        if (StringsKt.endsWith(channel, "x", false)) {
                            // 保留默认名称
                        } else {
                            if (StringsKt.endsWith(channel, "o", false)) {
                                name = "软件商店";
                            } else {
                                StringsKt.endsWith(channel, "v", false);
                            }
                        }
                    }
                    ToastUtils.show("如果点击无法打开，请手动打开" + name);
                    return Unit.INSTANCE;
                }
            });

            ClickUtils.setOnClickListener(binding.tvConcatService, new Function1<View, Unit> () {
                @Override
                public Unit invoke(View view) {
                    return onConcatServiceClick(view);
                }

                private Unit onConcatServiceClick(View it) {
                    // The service dialog opens if the stay reached the threshold or commentDone
                    // was passed in; otherwise the user is told to finish step one.
                    if (!isStayLongEnough() && !commentDone) {
                        ToastUtils.show("请先完成第一步：去评论");
                    } else {

                        ContactServiceDialog.showDialog(getSupportFragmentManager());
                    }
                    return Unit.INSTANCE;
                }
            });

            ClickUtils.setOnClickListener(binding.tvUpImage, new Function1<View, Unit> () {
                @Override
                public Unit invoke(View view) {
                    return onUpImageClick(view);
                }

                private Unit onUpImageClick(View it) {
                    // Upload has no commentDone shortcut. It needs the measured stay, then goes
                    // through permissions before picking.
                    if (isStayLongEnough()) {
                        showPermissionDialog();
                    } else {
                        ToastUtils.show("请先完成第一步：去评论");
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void resetEvaluateState() {
        ReviewStatus.INSTANCE.reset();
    }

    public final boolean isStayLongEnough() {
        // The threshold is 10000 ms, ten seconds: a stay of 9999 gives false and 10000 gives true.
        if (stayDuration >= 10000L) {
            return true;
        }
        return false;
    }

    // 截图需在两分钟内添加，否则视为无效
    public final void pickScreenshot() {
        ImagePicker.INSTANCE.pick(this, new PickCallback() {
            @Override
            public void onCancel() {
                ToastUtils.show("获取图片失败");
            }

            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                String path = ImagePicker.INSTANCE.getPath(result);
                LocalMedia media = CollectionsKt.getOrNull(result, 0);
                // Added time is scaled from seconds to milliseconds; a missing first item gives 0.
                long addedTime = (media != null ? media.getDateAddedTime() : 0L) * 1000;
                // Accepts a non-empty path whose image was added under 120000 ms ago or has no
                // added time. An image added 90 s ago passes; one added 150 s ago is rejected.
                if (!TextUtils.isEmpty(path) && (addedTime == 0L || System.currentTimeMillis() - addedTime < 120000L)) {
                    ReviewStatus.INSTANCE.submit();
                    ImageLoader.load(binding.ivScreenshot, path);
                    ToastUtils.show("恭喜您，等待审核~");
                    // Rerunning initView lets the layout follow the updated ReviewStatus.
                    GoodShowActivity.this.initView();
                } else {
                    ToastUtils.show("请确认截图是否正确，是否已经完成好评");
                }
            }
        });
    }

    public final void showPermissionDialog() {
        boolean requireTip;
        // requireTip is false only when the permissions are already granted and AppConfig is
        // enabled.
        if (PermissionHelper.isGranted(this, PermissionHelper.getPermissions(this, false)) && AppConfig.INSTANCE.isEnabled()) {
            requireTip = false;
        } else {
            requireTip = true;
        }
        // Only onPermissionSuccess moves on to pickScreenshot. Failures go to PermissionHelper
        // together with whether never-ask-again was chosen.
        PermissionHelper.request(this, PermissionHelper.getPermissions(this, !requireTip), requireTip, new DialogCallback() {
            @Override
            public void onNeverClick(View view) {
                DialogCallback.super.onNeverClick(view);
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                PermissionHelper.handleFailure(false, list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                PermissionHelper.handleFailure(true, list);
            }

            @Override
            public void onPermissionStatus(List list) {
                DialogCallback.super.onPermissionStatus(list);
            }

            @Override
            public void onPermissionSuccess() {
                pickScreenshot();
            }

            @Override
            public void onPolicyClick() {
                DialogCallback.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                DialogCallback.super.onProtocalClick();
            }

            @Override
            public void onSuspendWindowStatus(boolean isOpen) {
                DialogCallback.super.onSuspendWindowStatus(isOpen);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 2 of mask forces done to false regardless of the passed value; for example, mask 2
         * starts with false and mask 0 keeps done.
         */
        public static void startDefault(Companion companion, Context context, boolean done, int mask, Object marker) {
            companion.start(context, (mask & 2) != 0 ? false : done);
        }

        public final void start(Context context, boolean done) {
            // The flag is written even when context is null, so a null context changes commentDone
            // without opening the screen.
            commentDone = done;
            if (context != null) {
                context.startActivity(new Intent(context, GoodShowActivity.class));
            }
        }
    }
}
