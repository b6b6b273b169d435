/*
 * Runs the screen that turns one local image into a comic image and shows it next to the original.
 * initData reads the image path from the launch intent and calls generateComic, which first passes
 * checkUsageLimit, then asks ComicViewModel to generate and shows the spinner. The view model's
 * result observer switches to the result layout, loads the image from a URL or a base64 string,
 * and records one COMIC usage. Login events and newly picked images run the same generateComic
 * path again. finish is intercepted once so an exit dialog can be shown first.
 */
package com.drameria.yee.comic.ui.cartoon;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.comm.regular.listener.DialogCallback;
import com.drameria.yee.common.router.Router;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import account.LoginEvents;
import account.LoginState;
import account.UsageLimiter;

import config.AccessPolicy;
import config.FeatureFlags;

import viewmodel.ComicViewModel;

import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.frameworklib.utils.glide.ImageLoader.LoadCallback;

import dialog.ExitDialog;

import base.BaseActivity;

import picker.ImagePicker;
import picker.PickCallback;

import com.comm.regular.PermissionHelper;

import app.core.common.ui.anim.AnimUtils;

import com.app.common.util.ToastUtils;

import app.module.cartoon.main.util.BitmapUtils;

import app.main.pay.vip.state.VipUtils;

import databinding.ActivityComicBinding;

import res.R;

public final class ComicActivity extends BaseActivity {

    /**
     * A new animator is assigned each time state 1 is entered; onPause and onResume pause and
     * resume whichever one is current.
     */
    public ObjectAnimator loadingAnimator;
    public ActivityComicBinding viewBiding;
    /**
     * Source file path, from the intent or from the picker; it is decoded again as the original
     * half of every comparison.
     */
    public String imagePath;
    public ComicViewModel viewModel;
    public Handler handler;
    /**
     * Last generated bitmap, handed to the share dialog; it stays null until a URL or base64
     * result decodes.
     */
    public Bitmap resultBitmap;
    /**
     * Limits the exit-dialog interception in finish to one time per activity instance.
     */
    public boolean exitDialogShown = false;

    public static final Companion Companion = new Companion();

    @Override
    public void finish() {
        // On the first finish while logged out and allowed by AccessPolicy, the dialog is shown
        // and the activity stays open; a second finish call skips this branch and really finishes.
        if (!exitDialogShown && !LoginState.isLoggedIn() && AccessPolicy.INSTANCE.isAllowed()) {
            exitDialogShown = true; // 标记已经弹出过
            ExitDialog.INSTANCE.show(getSupportFragmentManager());
            return;
        }
        super.finish();
        // Drops any queued handler work once finishing; nulling the field makes later calls skip
        // this.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    @Override
    public void inflateLayout() {
        viewBiding = ActivityComicBinding.inflate(getLayoutInflater());
        setContentView(viewBiding.getRoot());
    }

    @Override
    public void bindListeners() {
        FrameLayout container = viewBiding.container;
        // These buttons sit inside container, which only becomes visible in state 2.
        container.findViewById(R.id.btn_compare).setOnClickListener(v -> {
            toggleCompare();
        });
        container.findViewById(R.id.btn_share).setOnClickListener(v -> {
            showShareDialog();
        });

        container.findViewById(R.id.btn_pick_image).setOnClickListener(v -> {
            requestPermissions();
        });
    }

    public final void showShareDialog() {
        Router.INSTANCE.mine().showDialog(this, resultBitmap, getSupportFragmentManager());
    }


    public final void generateComic() {

        // The usage gate runs before the path check, so a blocked user gets the VIP dialog or the
        // finish even when no image path is set.
        if (checkUsageLimit()) {
            return;
        }

        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.show("未发现图片，重重新选择图片");
            return;
        }
        requestComic(imagePath);
        // The spinner state is set right after the request is sent; the result observer later
        // switches to state 2.
        updateViewState(1);
    }

    public final void updateViewState(int viewStatus) {
        // Only 1 (generating) and 2 (showing the result) are handled; any other value leaves every
        // view as it is.
        switch (viewStatus) {
            case 1:
                // Spin duration is 8 * 1000 = 8000 ms.
                loadingAnimator = AnimUtils.spin(viewBiding.progressView, 8 * 1000);
                viewBiding.progressView.setVisibility(View.VISIBLE);
                viewBiding.hintView.setVisibility(View.VISIBLE);
                viewBiding.resultView.setVisibility(View.INVISIBLE);
                viewBiding.container.setVisibility(View.INVISIBLE);
                break;
            case 2:
                viewBiding.progressView.setVisibility(View.INVISIBLE);
                viewBiding.hintView.setVisibility(View.INVISIBLE);
                viewBiding.resultView.setVisibility(View.VISIBLE);
                viewBiding.container.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // viewModel must be assigned before generateComic, because requestComic calls it directly.
        viewModel = new ViewModelProvider(this).get(ComicViewModel.class);
        imagePath = getIntent().getStringExtra("key_imagePath");
        generateComic();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (loadingAnimator != null) {
            loadingAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadingAnimator != null) {
            loadingAnimator.resume();
        }

        // Each resume while logged out asks the mine router to check the VIP state.
        if (!LoginState.isLoggedIn()) {
            Router.INSTANCE.mine().checkVip();
        }
    }


    @Override
    public void observeViewModel() {
        super.observeViewModel();

        LoginEvents.INSTANCE.observeLogin(this, loggedIn -> {
            // The callback argument is ignored and LoginState is read again: a login reruns
            // generation, and otherwise the gate only re-evaluates whether the VIP dialog should
            // show.
            if (LoginState.isLoggedIn()) {
                generateComic();
            } else {
                checkUsageLimit();
            }

        });
        viewModel.getResult().observe(this, result -> {
            // A null result leaves both strings null, so loadComicImage takes its fallback branch.
            updateViewState(2);
            checkUsageLimit();
            String resultUrl = null, resultImage = null;
            if (result != null) {
                resultUrl = result.getResultUrl();
                resultImage = result.getResultImage();
            }
            loadComicImage(resultUrl, resultImage);

            // Usage is recorded after every delivered result, including a null one, and after the
            // limit check has already run.
            UsageLimiter.recordUsage(UsageLimiter.UsageType.COMIC);
        });
    }

    // 返回 true 时不再继续生成
    public final boolean checkUsageLimit() {

        // The first three checks mean "no limit applies" and hide the dialog. Example: feature on,
        // policy allowed, quota used up, VIP active, logged in and daily limit not reached, so the
        // call returns false and generation goes on.
        if (!FeatureFlags.INSTANCE.isFeatureOn()) {
            setVipDialogVisible(false);
            return false;
        }

        if (!AccessPolicy.INSTANCE.isAllowed()) {
            setVipDialogVisible(false);
            return false;
        }

        if (!UsageLimiter.isUsedUp(UsageLimiter.UsageType.COMIC)) {
            setVipDialogVisible(false);
            return false;
        }

        // Not VIP or not logged in shows the VIP dialog and blocks generation.
        if (!VipUtils.isVipActive()) {
            setVipDialogVisible(true);
            return true;
        }
        if (!LoginState.isLoggedIn()) {
            setVipDialogVisible(true);
            return true;
        }
        if (UsageLimiter.hasReachedLimit(UsageLimiter.UsageType.COMIC)) {
            ToastUtils.show("您今日次数已经使用完，请明日再使用~");
            // The login check above has passed here, so finish skips its exit-dialog branch and
            // closes the screen.
            finish();
            return true;
        }
        setVipDialogVisible(false);
        return false;
    }

    public final void loadComicImage(String resultUrl, String imageBase64) {
        // Priority is URL first, then base64, then a fallback that shows the source image on both
        // sides.
        if (!TextUtils.isEmpty(resultUrl)) {
            // Loads asynchronously; resultBitmap and the comparison images change only when a
            // non-null bitmap arrives.
            ImageLoader.loadBitmap(this, resultUrl, new LoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    LoadCallback.super.onSuccess(bitmap);
                    if (bitmap == null) {
                        ToastUtils.show("生成漫画图像失败，请重新再试~");
                        return;
                    }
                    resultBitmap = bitmap;
                    viewBiding.resultView.setShowingOriginal(false);
                    viewBiding.resultView.setImages(BitmapUtils.decodeFile(imagePath), bitmap);
                }

                @Override
                public void onFailure() {
                    LoadCallback.super.onFailure();
                    ToastUtils.show("生成漫画图像失败，请重新再试~");
                }
            });
            // The same URL is also requested directly into resultView.
            ImageLoader.loadInto(viewBiding.resultView, resultUrl);
            return;
        }
        if (!TextUtils.isEmpty(imageBase64)) {
            Bitmap bitmap = BitmapUtils.getBitmapByBase64(imageBase64);
            resultBitmap = bitmap;
            viewBiding.resultView.setShowingOriginal(false);
            viewBiding.resultView.setImages(BitmapUtils.decodeFile(imagePath), bitmap);
            return;
        }
        // In the fallback the original is shown as both images so the view isn't empty;
        // resultBitmap keeps its earlier value.
        viewBiding.resultView.setShowingOriginal(false);
        Bitmap sourceBitmap = BitmapUtils.decodeFile(imagePath);
        viewBiding.resultView.setImages(sourceBitmap, sourceBitmap);
        ToastUtils.show("生成漫画图像失败，请重新再试~");
    }

    public final void toggleCompare() {
        View view = viewBiding.container;
        TextView textView = view.findViewById(R.id.tv_compare);
        // The button label itself holds the toggle state: the first label means compare mode is
        // off, so a click turns it on and swaps the label.
        if (TextUtils.equals(textView.getText(), "对比原图")) {
            textView.setText("去除对比");
            viewBiding.resultView.setCompareMode(true);
        } else {
            textView.setText("对比原图");
            viewBiding.resultView.setCompareMode(false);
        }
    }


    public final void requestPermissions() {
        // Only onPermissionSuccess goes on to pick an image; both failure callbacks pass the
        // denied list to handleFailure, with true when the user chose never to be asked again.
        PermissionHelper.request(this, PermissionHelper.getPermissions(this, false), true, new DialogCallback() {
            @Override
            public void onPermissionStatus(List<String> permissionNeed) {
                DialogCallback.super.onPermissionStatus(permissionNeed);
            }

            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onSuspendWindowStatus(boolean allowed) {
                DialogCallback.super.onSuspendWindowStatus(allowed);
            }

            @Override
            public void onPermissionSuccess() {
                pickImage();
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
            public void onProtocalClick() {
                DialogCallback.super.onProtocalClick();
            }

            @Override
            public void onNeverClick(View view) {
                DialogCallback.super.onNeverClick(view);
            }

            @Override
            public void onPolicyClick() {
                DialogCallback.super.onPolicyClick();
            }
        });
    }


    public final void pickImage() {
        ImagePicker.INSTANCE.pick(this, new PickCallback() {
            @Override
            public void onResult(@NotNull ArrayList<LocalMedia> result) {
                // An empty path keeps the previous imagePath and shows a toast.
                String pathLocal = ImagePicker.INSTANCE.getPath(result);
                if (TextUtils.isEmpty(pathLocal)) {
                    ToastUtils.show("获取图片失败");
                    return;
                }
                imagePath = pathLocal;
                // A new pick goes through the full generateComic path, including the usage gate.
                generateComic();

            }

            @Override
            public void onCancel() {
                ToastUtils.show("取消图片选择");
            }
        });
    }


    /**
     * checkUsageLimit calls this on every path except the daily-limit branch, which toasts and
     * finishes instead.
     */
    public final void setVipDialogVisible(boolean visible) {

        if (visible) {
            viewBiding.vipDialog.show(getSupportFragmentManager(), "开通VIP后，即可查看分数和测脸详情");
            return;
        }
        viewBiding.vipDialog.hide();
    }


    /**
     * The result comes back through viewModel.getResult(), not through a return value.
     */
    public final void requestComic(String filepath) {
        viewModel.generate(filepath);
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * The extra key matches the one initData reads.
         */
        public final void start(@NotNull Activity ac, @NotNull String imagePath) {
            Intent intent = new Intent(ac, ComicActivity.class);
            intent.putExtra("key_imagePath", imagePath);
            ac.startActivity(intent);
        }
    }
}
