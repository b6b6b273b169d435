/*
 * onCreate runs its steps in a fixed order: layout and ButterKnife binding only when
 * getInitLayoutId is nonzero, then initImmersionBar, the presenter (attached if it is a
 * BasePresenter), EventBus registration, init and loadData. onDestroy hides the loading dialog,
 * unregisters from EventBus, detaches the presenter and unbinds the views before the activity
 * goes. showLoading and hideLoading share one ProgressDialog that is created on first use and
 * cannot be cancelled by the user.
 */
package app.common.framework.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import shared.app.base.mvp.BasePresenter;

/**
 * Base of the MVP screens: sets the layout, binds the views (ButterKnife finds the screen's _ViewBinding),
 * installs the presenter, registers EventBus when asked, then runs init() and loadData().
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    protected P mPresenter;

    /**
     * Stays null when no layout was set, which is why onDestroy checks it before unbinding.
     */
    private Unbinder unbinder;

    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInitLayoutId defaults to getLayoutId, which returns 0; with 0 no content view is set
        // and no views are bound, so the subclass must set its own content.
        int layoutId = getInitLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        initImmersionBar();
        mPresenter = installPresenter();
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<?>) mPresenter).attachView();
        }
        // isRegisterEventBus is asked again in onDestroy, so it must give the same answer both
        // times for register and unregister to pair up.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
        loadData();
    }

    protected int getInitLayoutId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    public P installPresenter() {
        return null;
    }

    protected void initImmersionBar() {
    }

    protected void init() {
    }

    protected void loadData() {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    public void showLoading(String message) {
        // Later calls reuse the dialog and only change its message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-showing dialog from outliving the activity whose window it
        // belongs to.
        hideLoading();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter instanceof BasePresenter) {
            ((BasePresenter<?>) mPresenter).detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
