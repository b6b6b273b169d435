/*
 * Runs the comic face screen: it inflates its layout binding, wires two buttons and, on the first
 * resume, starts a looping demo animation. Tapping the select button requests permissions, then
 * opens an image picker, and hands the chosen path to FaceActivity; the other button opens
 * CircleActivity. The loop runs on a Handler created lazily on the calling thread: each time the
 * scan animation ends, the three result views animate and the next scan is posted 6000 ms later.
 * onDestroy empties that Handler's queue, which stops the loop, and viewBiding must be set by
 * onCreateView before any other method reads it.
 */
package com.drameria.yee.home.ui.face.comic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.comm.regular.listener.DialogCallback;
import com.drameria.yee.home.ui.face.circle.CircleActivity;
import com.drameria.yee.home.ui.face.score.FaceActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.app.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import picker.PictureMode;

import app.common.lib.base.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentFaceComicBinding;

import analytics.Analytics;

import anim.AnimUtils;

import picker.ImagePicker;

import picker.PickCallback;

import com.comm.regular.PermissionHelper;

import com.torrilia.facelib.baidu.FaceSdkHelper;

public final class FaceHomeComicFragment extends BaseFragment {

    /**
     * Set in onCreateView; each reader checks it and throws an uninitialized-property exception
     * while it is still null.
     */
    private FragmentFaceComicBinding viewBiding;

    /**
     * Created by the first startAnimScan call; it holds the delayed restarts of the scan loop and
     * is emptied in onDestroy.
     */
    private Handler mHandler;
    /**
     * Makes onResume start the scan loop and the button pulse only once, so returning to the
     * fragment does not run a second loop alongside the first.
     */
    private boolean mIsFirst = true;

    /**
     * Shared factory object; getInstance builds a fresh fragment on every call.
     */
    public static final Companion Companion = new Companion(null);
    
    public static final class Companion {
        private Companion() {}

        /**
         * Ignores the marker argument and delegates to the private constructor, which is how the
         * static field above creates the instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FaceHomeComicFragment getInstance() {
            return new FaceHomeComicFragment();
        }
    }

    /**
     * Requests the permissions the picker needs; the picker is opened only from the success
     * callback.
     */
    private final void openPictureSelect() {
        // showTip is true when the comic picture mode is unsupported or the permissions are not
        // yet granted; it is passed as the request's tip flag, and its negation is passed to
        // getPermissions.
        boolean showTip = !PictureMode.isSupported(PictureMode.Mode.COMIC) ||
                !PermissionHelper.isGranted(getActivity(), PermissionHelper.getPermissions(getActivity(), false));

        final FaceHomeComicFragment comicFragment = this;
        PermissionHelper.request(getActivity(),
                PermissionHelper.getPermissions(getActivity(), !showTip),
                showTip,
                new DialogCallback() {
                    @Override
                    public void onNeverClick(View view) {
                        DialogCallback.super.onNeverClick(view);
                    }

                    @Override
                    public void onOkClick(View view) {
                        Intrinsics.checkNotNullParameter(rootView, "view");
                    }

                    @Override
                    public void onPermissionSuccess() {
                        // The only path to the image picker, reached when the permission helper
                        // reports success.
                        comicFragment.openPhotos();
                    }

                    @Override
                    public void onPermissionFailure(List<String> list) {
                        Intrinsics.checkNotNullParameter(list, "list");
                        // Denials go to the helper, with false for an ordinary denial and true for
                        // the ask-never-again case below.
                        PermissionHelper.handleFailure(false, list);
                    }

                    @Override
                    public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                        Intrinsics.checkNotNullParameter(list, "list");
                        PermissionHelper.handleFailure(true, list);
                    }

                    @Override
                    public void onPermissionStatus(List list) {
                        DialogCallback.super.onPermissionStatus(list);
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
                    public void onSuspendWindowStatus(boolean allowed) {
                        DialogCallback.super.onSuspendWindowStatus(allowed);
                    }
                });
    }

    /**
     * Opens the image picker; a result list is reduced to a path by ImagePicker.getPath and passed
     * with the activity to FaceActivity.start, while a cancel only shows a toast saying the image
     * selection was cancelled.
     */
    private final void openPhotos() {
        PickCallback mPictureResultCallback = new PickCallback() {

            public void onResult(ArrayList<LocalMedia> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                FaceActivity.start(getActivity(),
                        ImagePicker.INSTANCE.getPath(result));
            }

            public void onCancel() {
                ToastUtils.show("取消图片选择");
            }
        };
        // requireActivity throws if the fragment is not attached, unlike the getActivity calls
        // used elsewhere in this class.
        ImagePicker.INSTANCE.pick(requireActivity(), mPictureResultCallback);
    }

    /**
     * One pass of the scan loop; it must run on a thread with a Looper, because the Handler is
     * bound to Looper.myLooper() and checkNotNull throws when there is none.
     */
    private final void startAnimScan() {
        if (mHandler == null) {
            Looper looper = Looper.myLooper();
            Intrinsics.checkNotNull(looper);
            this.mHandler = new Handler(looper);
        }

        final FaceHomeComicFragment fragment = this;
        FragmentFaceComicBinding fragmentFaceComicBinding = this.viewBiding;
        if (fragmentFaceComicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            fragmentFaceComicBinding = null;
        }

        // Removing the old listeners before adding one keeps a single end listener; without this,
        // every pass would add another and multiply the restarts.
        fragmentFaceComicBinding.scanView.removeAllAnimatorListeners();
        fragmentFaceComicBinding.scanView.addAnimatorListener(new AnimatorListenerAdapter() {

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                fragment.startResultViewAnim();
                Handler handler = fragment.mHandler;
                if (handler != null) {
                    // A scan ending at t=0 restarts at t=6000 ms; FaceResultView's own run lasts
                    // 2000 + 3500 + 500 = 6000 ms, so the result views have faded out by the time
                    // the next scan starts.
                    handler.postDelayed(() -> {
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.startAnimScan();
                    }, 6000L);
                }
            }
        });
        fragmentFaceComicBinding.scanView.playAnimation();
    }

    /**
     * Starts the three result views with fixed values: age "21" with its circle on the left
     * (rotation false), then the face score "92.8" and the oval shape label with no score, both
     * with the circle on the right (rotation true).
     */
    private final void startResultViewAnim() {
        FragmentFaceComicBinding fragmentFaceComicBinding = this.viewBiding;
        if (fragmentFaceComicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            fragmentFaceComicBinding = null;
        }
        fragmentFaceComicBinding.ageView.start(false, "年龄", "21");

        FragmentFaceComicBinding fragmentFaceComicBinding2 = this.viewBiding;
        if (fragmentFaceComicBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            fragmentFaceComicBinding2 = null;
        }
        fragmentFaceComicBinding2.scoreView.start(true, "颜值", "92.8");
        FragmentFaceComicBinding fragmentFaceComicBinding3 = this.viewBiding;
        if (fragmentFaceComicBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            fragmentFaceComicBinding3 = null;
        }
        fragmentFaceComicBinding3.shapeView.start(true, "椭圆形", null);
    }

    /**
     * Wires both buttons and sets up analytics and the face SDK; it reads viewBiding, so it has to
     * run after onCreateView.
     */
    @Override
    public void initView() {
        Intrinsics.checkNotNullParameter(rootView, "view");
        FragmentFaceComicBinding fragmentFaceComicBinding = this.viewBiding;
        // Stays null when viewBiding is unset; the throw branch below then exits before the second
        // button is wired.
        FragmentFaceComicBinding fragmentFaceComicBinding2 = null;
        if (fragmentFaceComicBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            fragmentFaceComicBinding = null;
        }

        final FaceHomeComicFragment fragment = this;
        fragmentFaceComicBinding.btnSelect.setOnClickListener(view1 -> {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.openPictureSelect();
        });
        Analytics.instance.setEnabled(true);
        FaceSdkHelper.init();

        FragmentFaceComicBinding fragmentFaceComicBinding3 = this.viewBiding;
        if (fragmentFaceComicBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
        } else {
            fragmentFaceComicBinding2 = fragmentFaceComicBinding3;
        }

        fragmentFaceComicBinding2.btnCircle.setOnClickListener(view1 -> {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            CircleActivity.Companion.start(fragment.getContext());
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentFaceComicBinding binding = FragmentFaceComicBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.viewBiding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            binding = null;
        }

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBiding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared after the first pass, so later resumes neither start a parallel scan loop nor
        // add another pulse to the select button.
        if (this.mIsFirst) {
            startAnimScan();
            FragmentFaceComicBinding fragmentFaceComicBinding = this.viewBiding;
            if (fragmentFaceComicBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
                fragmentFaceComicBinding = null;
            }

            // Pulses the select button through AnimUtils with the bounds 0.95 and 1.05 and 1800 as
            // the time argument.
            AnimUtils.pulse(fragmentFaceComicBinding.btnSelect,
                    0.95f,
                    1.05f,
                    1800, null);
            this.mIsFirst = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message drops the queued restart and ends the scan loop; a null
        // Handler means the loop never started.
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
