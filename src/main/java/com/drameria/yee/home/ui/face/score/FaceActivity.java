/*
 * Shows a face scan for one photo and gates its result behind VIP status. A path arrives as the
 * "key_path" extra from start or startApp, or from a picture-selector result. handleImagePath then
 * shows it, sends it for detection with a FaceDetectCallback and restarts the scan. setVipLocked
 * switches the scanning highlight and the recharge mask together. checkVipRequired and
 * onVipStateChanged set the lock, a payment event with code 5 clears it, and onStart queries the
 * VIP end time while the user is not yet a VIP.
 */
package com.drameria.yee.home.ui.face.score;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.base.framework.ui.head.NormalHeadView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.torrilia.commonlib.ui.widget.RechargeView;
import com.torrilia.facelib.baidu.BaiduFaceDetect;
import com.torrilia.facelib.baidu.BaiduTokenUtils;
import com.torrilia.facelib.ui.bean.BaiduInfo;
import com.drameria.yee.home.ui.face.score.view.ScaningFaceView;

import app.vip.config.CartoonFlags;
import app.main.module.ui.dialog.InviteDialog;
import app.main.pay.vip.state.VipUtils;
import core.face.res.R;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.ToastUtils;
import app.base.core.util.NetworkUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceActivity extends BaseActivity implements View.OnClickListener {

    private ScaningFaceView scanningView;

    /**
     * Its visibility is the lock state: the share button reads isVisible, not a separate flag.
     */
    private RechargeView rechargeView;

    //设置检测结果并展示
    void showResult(BaiduInfo item) {
        scanningView.showResult(item);
    }

    private void uploadFace(String path) {
        // Each failed check shows a toast and returns; only when both pass does a request go out,
        // answered later through the callback.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("" + getString(R.string.str_no_network));
            return;
        }
        String token = BaiduTokenUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            // The refresh is only started; this upload is dropped, not queued, so the photo has to
            // be sent again later.
            BaiduTokenUtils.refreshToken();
            ToastUtils.show("发生异常，请重试");
            return;
        }
        BaiduFaceDetect.upload(token, path, new FaceDetectCallback(this));
    }

    public static void start(Activity activity, String path) {
        // A null, finishing or destroyed activity makes this a silent no-op; the extra key has to
        // stay the one init reads.
        if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            Intent intent = new Intent(activity, FaceActivity.class);
            intent.putExtra("key_path", path);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        }
    }

    /** RouterFace's entry: the tag is the photo's path. */
    public static void startApp(Context context, String path) {
        if (context instanceof Activity) {
            start((Activity) context, path);
        } else {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and this
            // branch applies no transition.
            context.startActivity(new Intent(context, FaceActivity.class).putExtra("key_path", path)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void handleImagePath(String path) {
        // Null or empty paths are ignored, including a picker item without a compressed path; the
        // image is shown before the upload starts and the scan reset follows it.
        if (!TextUtils.isEmpty(path)) {
            scanningView.setImagePath(path);
            uploadFace(path);
            resetScanning();
        }
    }

    private void resetScanning() {
        scanningView.resetScan();
    }

    private void setVipLocked(boolean locked) {
        if (locked) {
            scanningView.reapplyHighlight(false);
            rechargeView.show(getSupportFragmentManager(), "开通VIP后，即可查看分数和测脸详情");
        } else {
            scanningView.reapplyHighlight(true);
            rechargeView.hide();
        }
    }

    /**
     * 自百度检测结果回调 {@link FaceDetectCallback#onSuccess(BaiduInfo)}
     */
    final boolean checkVipRequired() {
        // Returns true only after showing the lock, which needs sharedApp on, payment enabled, and
        // the user logged out or not VIP. For example, a logged-in user without VIP gets the lock
        // and true. Any switch that is off, or an active VIP, gives false and leaves the lock as
        // it was.
        if (!CartoonFlags.sharedApp) {
            return false;
        }
        if (!VipUtils.isPayEnabled()) {
            // VIP开关已经关闭，不做任何处理
            return false;
        }
        // 进行VIP状态的检查
        UserManager sharedPreferences = UserManager.getInstance();
        boolean loggedIn = sharedPreferences.isLoggedIn();
        if (!loggedIn) {
            // 用户未登录，显示VIP锁
            setVipLocked(true);
            return true;
        }
        boolean vipActive = VipUtils.isVipActive();
        if (!vipActive) {
            // 用户未开通VIP，显示VIP锁
            setVipLocked(true);
            return true;
        }
        // VIP用户，放行
        return false;
    }

    final boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public void onVipStateChanged(boolean isVip, String payUrl, String redirectUrl) {
        // Skips when the screen is closing or before init sets rechargeView; payUrl and
        // redirectUrl are not read, and a non-VIP result locks.
        if (!isActive() || null == rechargeView) {
            return;
        }
        setVipLocked(!isVip);
    }

    private void checkAuthorization() {
        // Runs on every onStart, so VIP state is re-queried each time the screen returns; it is
        // skipped when the user is already VIP or a switch is off.
        if (CartoonFlags.sharedApp && VipUtils.isPayEnabled() && !VipUtils.isVipActive()) {
            VipUtils.loadVipEndTime(new VipCallback(this));
        }
    }

    private void setupShareButton() {
        if (CartoonFlags.sharedApp) {
            NormalHeadView headView = findViewById(R.id.view_head);
            headView.addRightText(R.drawable.ic_h_ic_share_three, "分享保存", view -> {
                // While the mask is shown a tap only shows a toast; otherwise the invite dialog
                // gets the scanning view's result content.
                if (rechargeView.isVisible()) {
                    ToastUtils.show(""+getString(R.string.str_open_vip_user));
                }else {
                    InviteDialog.show(this, scanningView.getScanResultContent(), getSupportFragmentManager());
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    @Override
    protected int getInitLayoutId() {
        return R.layout.h_activity_face_new;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void init() {
        // The views are looked up first because handleImagePath uses scanningView; setActivity is
        // called only after the upload has started.
        scanningView = findViewById(R.id.view_scanning);
        rechargeView = findViewById(R.id.view_un_lock_mask);

        Intent intent = getIntent();
        String path = intent.getStringExtra("key_path");
        if (!TextUtils.isEmpty(path)) {
            handleImagePath(path);
        }
        scanningView.setActivity(this);
        setupShareButton();
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled; just the first selected item's compressed
        // path is used and any others are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        String path = selectList.get(0).getCompressPath();
                        handleImagePath(path);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkAuthorization();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payVipResult(EventMessage eventMessage) {
        if (null == eventMessage) {
            return;
        }
        int code = eventMessage.getCode();
        // Only code 5 unlocks; other codes are ignored and nothing here locks again.
        if (code == 5) {
            setVipLocked(false);
        }
    }
}
