/*
 * Home screen that loops a scanner-bar animation with fixed result labels. A tap on the one-key
 * button asks for permissions and then opens an image picker under request code 82. initView looks
 * up the views and starts the first scan; HomeAnimationListener then shows the results and,
 * through the shared handler and ScanStarter, restarts the scan after six seconds. initData
 * registers scanCallback with ImagePicker under code 82, and onDestroy clears pending handler work
 * and unregisters that code. A picked non-empty path opens FaceActivity.
 */
package app.face.feature.ui.home;

import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import app.common.lib.base.BaseFragment;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.ClickUtils;
import com.comm.regular.PermissionHelper;
import picker.ImagePicker;
import app.face.feature.Ids;
import app.face.feature.Layouts;

import com.torrilia.commonlib.ui.widget.scan.ScannerBarView;
import com.drameria.yee.home.ui.face.score.FaceActivity;
import com.drameria.yee.home.ui.face.comic.FaceResultView;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    Handler handler = new Handler();
    /**
     * A null or empty path from the picker is ignored; any other path starts FaceActivity with it.
     */
    private ImagePicker.ResultCallback scanCallback = path -> {
        if (!TextUtils.isEmpty(path)) {
            FaceActivity.start(getActivity(), path);
        }
    };
    private AnimatorListenerAdapter animationListener = new HomeAnimationListener(this);
    private ScannerBarView scannerBar;
    private FaceResultView ageResult;
    private FaceResultView scoreResult;
    private FaceResultView shapeResult;

    final void startScan() {
        if (this.scannerBar != null) {
            this.scannerBar.start(this.animationListener);
        }
    }

    /**
     * The null check on ageResult guards all three views, since initView assigns them together.
     */
    final void showResults() {
        if (this.ageResult != null) {
            this.ageResult.start(false, "年龄", "21");
            this.scoreResult.start(true, "颜值", "92.8");
            this.shapeResult.start(true, "椭圆形", null);
        }
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return Layouts.fragment_face_home;
    }

    public void startOneKey() {
        // The result arrives in PermissionCallback, which launches the picker on success.
        PermissionHelper.request(getActivity(), null, new PermissionCallback(this));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            if (v.getId() == Ids.view_home_one_key_button) {
                startOneKey();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Drops any pending ScanStarter so no scan restarts after the fragment is destroyed.
            this.handler.removeCallbacksAndMessages(null);
        }
        ImagePicker.INSTANCE.unregister(82);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must use the same code, 82, that PermissionCallback launches with and onDestroy
        // unregisters.
        ImagePicker.INSTANCE.register(82, this.scanCallback);
    }

    @Override
    protected void initView() {
        rootView.findViewById(Ids.view_home_one_key_button).setOnClickListener(this);
        this.scannerBar = rootView.findViewById(Ids.home_camera_bar_view);
        this.ageResult = rootView.findViewById(Ids.view_home_result_1);
        this.scoreResult = rootView.findViewById(Ids.view_home_result_2);
        this.shapeResult = rootView.findViewById(Ids.view_home_result_3);
        this.startScan();
    }
}
