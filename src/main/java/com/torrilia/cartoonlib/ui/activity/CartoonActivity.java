/*
 * Turns a photo into a cartoon image by uploading it through BaiduFaceDetect, showing a spinning
 * scan overlay while it works, and gates this on VIP status and usage limits. init loads the path
 * from the Intent, starts the scan state and calls checkLoginState. When the paid feature is on
 * and the user is not a VIP, that step hands off to VipStateCallback, and onCheckResult then
 * resumes with generateCartoon or shows the lock. generateCartoon checks the use count, and
 * uploadImage needs a network and a token before handing off to UploadCallback. setCartoonInfo
 * decodes the base64 result or falls back to state 3. Re-uploading picks a new photo through
 * PermissionCallback and onActivityResult. An EventBus message with code 5 unlocks the screen and
 * generates again.
 */
package com.torrilia.cartoonlib.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrilia.cartoonlib.baidu.BaiduCartoonInfo;
import com.torrilia.cartoonlib.baidu.BaiduFaceDetect;
import com.torrilia.cartoonlib.baidu.FileUtil;
import com.torrilia.commonlib.ui.widget.RechargeView;
import com.torrilia.facelib.baidu.BaiduTokenUtils;

import java.util.List;

import app.core.common.ui.anim.AnimUtils;
import app.main.pay.vip.state.VipUtils;
import app.main.module.ui.dialog.InviteDialog;
import app.vip.config.CartoonFlags;
import app.vip.config.CartoonProductConfig;
import lib.cartoon.core.R;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.ClickUtils;
import com.app.common.util.ScreenUtils;
import com.app.common.util.ToastUtils;
import com.comm.regular.PermissionHelper;
import app.base.core.util.NetworkUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartoonActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts as the Intent's "key_path" and is replaced by each newly picked photo. It is used
     * both for the upload and for the comparison overlay.
     */
    private String imagePath = null;
    private ImageView cartoonImage;
    private ImageView cartoonRectImage;
    private LottieAnimationView scanningView;
    private ObjectAnimator scanAnimator;
    private View bottomView;
    private RechargeView unlockMask;
    private ImageView resultImage;
    private ImageView oldImage;
    /**
     * Set only by setCartoonInfo, and passed to the share dialog.
     */
    private Bitmap resultBitmap;

    private Handler handler = null;

    @Override
    protected int getInitLayoutId() {
        return R.layout.h_activity_cartoon;
    }

    @Override
    protected void init() {
        initView();
        imagePath = getIntent().getStringExtra("key_path");
        // A square of three quarters of the screen width; on a 1080 px wide screen that is 810 by
        // 810.
        int size = (ScreenUtils.getScreenWidth(this) * 3) / 4;
        ImageLoader.load(cartoonImage, imagePath, size, size);
        // Scanning starts before the VIP check, so the overlay already spins while that check
        // runs.
        setScanState(1);
        checkLoginState();
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    private void checkLoginState() {
        // Only when both flags are on can a non-VIP user be stopped here; otherwise generation
        // starts directly.
        if (CartoonFlags.featureEnabled && VipUtils.isPayEnabled()) {
            if (!VipUtils.isVipActive()) {
                VipUtils.checkVipState(new VipStateCallback(this));
                // Returns so that generation waits for the VIP check result instead of running
                // now.
                return;
            }
        }
        generateCartoon();
    }

    public void onCheckResult(boolean successful, String message, String errorCode) {
        // The check may finish after the activity has closed, so no views are touched in that
        // case.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (successful) {
            generateCartoon();
        } else {
            showVipLock(true);
        }
    }

    private void initView() {
        cartoonImage = findViewById(R.id.iv_cartoon_photo);
        cartoonRectImage = findViewById(R.id.oiv_cartoon_photo_rect);
        resultImage = findViewById(R.id.iv_view_result_photo);
        oldImage = findViewById(R.id.iv_view_result_old);
        scanningView = findViewById(R.id.lottie_view_scanning);
        unlockMask = findViewById(R.id.view_un_lock_mask);
        bottomView = findViewById(R.id.view_bottom);
        findViewById(R.id.photo_lay_duibi).setOnClickListener(this);
        findViewById(R.id.photo_lay_share).setOnClickListener(this);
        findViewById(R.id.photo_lay_re_upload).setOnClickListener(this);
    }

    /**
     * 状态说明
     *
     * @param status 状态 1=扫描中；2=扫描完毕
     */
    private void setScanState(int status) {
        // Runs for every status, so states 2 and 3 also stop the spin. Any other value only
        // cancels it and changes no views.
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        if (status == 1) {
            // A new 8000 ms spin replaces the reference, and onResume and onPause then act on this
            // animator.
            scanAnimator = AnimUtils.spin(cartoonRectImage, 8000);
            cartoonImage.setVisibility(View.VISIBLE);
            cartoonRectImage.setVisibility(View.VISIBLE);
            scanningView.setVisibility(View.VISIBLE);
            resultImage.setVisibility(View.INVISIBLE);
            oldImage.setVisibility(View.INVISIBLE);
            bottomView.setVisibility(View.INVISIBLE);
        } else if (status == 2) {
            cartoonImage.setVisibility(View.INVISIBLE);
            cartoonRectImage.setVisibility(View.INVISIBLE);
            scanningView.setVisibility(View.INVISIBLE);
            resultImage.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            // 生成失败：停止扫描，保留原图，可重新上传
            cartoonRectImage.setVisibility(View.INVISIBLE);
            scanningView.setVisibility(View.INVISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the spin paused in onPause, keeping the animation in step with the activity
        // lifecycle.
        if (scanAnimator != null) {
            scanAnimator.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanAnimator != null) {
            scanAnimator.pause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picture chooser are handled; cancelled picks keep the
        // current photo.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                if (select != null && select.size() > 0) {
                    // Prefers the compressed file, then the cropped one, then the original path.
                    String compressPath = select.get(0).getCompressPath();
                    if (TextUtils.isEmpty(compressPath)) {
                        compressPath = select.get(0).getCutPath();
                    }
                    if (TextUtils.isEmpty(compressPath)) {
                        imagePath = select.get(0).getPath();
                    } else {
                        imagePath = compressPath;
                    }
                    ImageLoader.load(cartoonImage, imagePath);
                    // Goes back through the use-count check, so a new photo cannot bypass the
                    // limit.
                    generateCartoon();
                }
            }
        }
    }

    private void generateCartoon() {
        // The checks use ">", so a count equal to the limit still passes; with a limit of 3, a
        // count of 3 generates and a count of 4 shows the lock. The free path uses
        // CartoonProductConfig.payType as its limit.
        int useCount = VipUtils.getUseCount();
        if (VipUtils.isPayEnabled()) {
            if (useCount > VipUtils.getMaxUseCount()) {
                ToastUtils.show("VIP使用次数上限已到");
                showVipLock(true);
                return;
            }
        } else {
            if (useCount > CartoonProductConfig.payType) {
                ToastUtils.show("免费使用次数上限已到");
                showVipLock(true);
                return;
            }
        }
        // An empty path only shows a toast, and the scan state stays as it was.
        if (!TextUtils.isEmpty(imagePath)) {
            setScanState(1);
            uploadImage(imagePath);
        } else {
            ToastUtils.show("未发现图片，重重新选择图片");
        }
    }

    private void uploadImage(String imagePath) {
        // Each early failure sets state 3, so the spin stops and re-upload stays reachable.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show(getString(R.string.str_no_network));
            setScanState(3);
            return;
        }

        String token = BaiduTokenUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            // Requests a new token for the next attempt, while this attempt is reported as failed.
            BaiduTokenUtils.refreshToken();
            ToastUtils.show("发生异常，请重试");
            setScanState(3);
            return;
        }
        // The result arrives asynchronously through UploadCallback, which receives this activity.
        BaiduFaceDetect.uploadCartoon(this, token, imagePath, new UploadCallback(this));
    }

    void setCartoonInfo(BaiduCartoonInfo cartoonInfo) {
        // A result counts as valid only when it has a non-null image string, which is then decoded
        // from base64 into the bitmap.
        boolean valid = cartoonInfo != null && cartoonInfo.getImage() != null;
        if (valid) {
            setScanState(2);
            resultBitmap = FileUtil.getBitmapByBase64(cartoonInfo.getImage());
            resultImage.setImageBitmap(resultBitmap);
        } else {
            ToastUtils.show("生成漫画图像失败，请重新再试~");
            setScanState(3);
        }

    }

    /**
     * true shows the mask with the fragment manager and a message; false hides it.
     */
    private void showVipLock(boolean show) {
        if (show) {
            unlockMask.show(getSupportFragmentManager(), "开通VIP后，即可查看分数和测脸详情");
        } else {
            unlockMask.hide();
        }
    }


    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.photo_lay_duibi) {
            // Toggles the original-photo overlay, reloading imagePath each time it is shown so it
            // matches the latest picked photo.
            if (oldImage.getVisibility() == View.VISIBLE) {
                oldImage.setVisibility(View.INVISIBLE);
            } else {
                ImageLoader.load(oldImage, imagePath);
                oldImage.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.photo_lay_share) {
            InviteDialog.show(this, resultBitmap, getSupportFragmentManager());
        } else if (id == R.id.photo_lay_re_upload) {
            checkPermissionThenPick();
        }
    }

    private void checkPermissionThenPick() {
        // The request passes no permission list; PermissionCallback receives this activity to
        // continue once the result is known.
        PermissionHelper.request(this,
                null
                , new PermissionCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payVipResult(EventMessage msg) {
        if (msg == null) {
            return;
        }
        int code = msg.getCode();
        // Code 5 hides the lock and retries generation; other codes are ignored.
        if (code == 5) {
            showVipLock(false);
            generateCartoon();
        }
    }

    /**
     * Shows the VIP lock when paying is on and the user is not logged in or not a VIP.
     */
    final boolean checkVipLock() {
        if (CartoonFlags.featureEnabled && VipUtils.isPayEnabled()) {
            // Login is checked before VIP state, so a logged-out user is locked without the VIP
            // query running. The method returns false whenever either flag is off.
            if (!UserManager.getInstance().isLogin()) {
                showVipLock(true);
                return true;
            }
            if (!VipUtils.isVipActive()) {
                showVipLock(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Reports false once the activity is finishing or destroyed.
     */
    final boolean isActivityAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void finish() {
        // The exit transition is set after super.finish so it applies to this close and pairs with
        // the enter animation used in start.
        super.finish();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    public static void start(Activity activity, String imagePath) {
        // Does nothing for a null caller or one that is finishing or destroyed.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, CartoonActivity.class);
        intent.putExtra("key_path", imagePath);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
    }
}
