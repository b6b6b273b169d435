/*
 * Home screen that plays "home.mp4" with its player controls hidden, next to a one-key button. The
 * button checks login when CartoonFlags requires it, then asks for camera permission through
 * CameraPermissionCallback, which opens the camera with code 81. ImagePicker hands the photo path
 * to resultCallback, registered under code 81 in initData, and a non-empty path starts
 * CartoonActivity. onPause and onResume pause and resume playback, and onDestroy releases the
 * videos, unregisters code 81 and clears the handler.
 */
package app.module.cartoon.main.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoonlib.ui.activity.CartoonActivity;
import com.torrilia.cartoonlib.ui.widget.jz.JZMediaSystemAssertFolder;
import com.torrilia.cartoonlib.ui.widget.jz.JzvdStdAssert;

import app.common.lib.base.BaseFragment;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.ClickUtils;
import picker.ImagePicker;
import com.comm.regular.PermissionHelper;
import app.module.cartoon.LayoutIds;
import app.core.res.ViewIds;
import app.vip.config.CartoonFlags;
import app.main.module.login.LoginLauncher;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private JzvdStdAssert videoPlayer;

    private Handler handler = new Handler();

    private void playHomeVideo() {
        // assert folder
        videoPlayer.setUp("home.mp4"
                , ""
                , Jzvd.SCREEN_NORMAL, JZMediaSystemAssertFolder.class);
        // A static Jzvd setting, so it applies to every player, not just this one.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        videoPlayer.fullscreenButton.setVisibility(View.GONE);
        videoPlayer.progressBar.setVisibility(View.GONE);
        videoPlayer.videoCurrentTime.setVisibility(View.GONE);
        videoPlayer.bottomProgressBar.setVisibility(View.GONE);
        videoPlayer.startVideo();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_cartoon_home;
    }

    /**
     * 申请权限并打开拍照
     */
    public void requestCameraPermission() {
        PermissionHelper.request(getActivity(), PermissionHelper.getPermissions(getActivity(), true),
                new CameraPermissionCallback(this));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped so login or the permission request is not launched twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == ViewIds.view_home_one_key_button) {
            // 启动登录页面
            if (CartoonFlags.loginRequired
                    && !UserManager.getInstance().isLoggedIn()) {
                LoginLauncher.start(getActivity());
            } else {
                requestCameraPermission();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        // Same code 81 as the register call and the camera request, so a later fragment can
        // register it again.
        ImagePicker.INSTANCE.unregister(81);
        if (handler != null) {
            // Drops any pending callbacks so nothing runs after the fragment is destroyed; nulling
            // it makes a second call skip this block.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    private ImagePicker.ResultCallback resultCallback = path -> {
        // A null or empty path starts nothing.
        if (!TextUtils.isEmpty(path)) {
            CartoonActivity.start(getActivity(), path);
        }
    };

    @Override
    protected void initData() {
        super.initData();
        // Registered here so the camera result has a receiver before the button can trigger a
        // capture.
        ImagePicker.INSTANCE.register(81, resultCallback);
    }

    @Override
    protected void initView() {
        rootView.findViewById(ViewIds.view_home_one_key_button).setOnClickListener(this);
        videoPlayer = rootView.findViewById(ViewIds.view_video_view);
        playHomeVideo();
    }

}
