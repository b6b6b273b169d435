/*
 * onCreateView inflates getLayoutId; onViewCreated then stores the view, creates the presenter,
 * attaches it when it is a BasePresenter, registers EventBus when isEventBusEnabled, and runs
 * initView and initData in that order. onDestroyView undoes registration and attachment, so both
 * follow the view's lifetime, not the fragment's.
 */
package app.common.lib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import shared.app.base.mvp.BasePresenter;

/**
 * Base of the MVP fragments: inflates getLayoutId() into rootView, creates the presenter,
 * registers EventBus when asked, then runs initView() and initData().
 */
public abstract class BaseFragment<P> extends Fragment {

    protected View rootView;

    protected P presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With the default getLayoutId of 0 this inflate cannot succeed, so a subclass must either
        // give a layout or override this method.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here rather than in onCreateView, so rootView also holds a view built by an
        // overriding onCreateView.
        rootView = view;
        presenter = createPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).attachView();
        }
        // Registration is per view: a fragment whose view is recreated registers again after the
        // unregister in onDestroyView, which needs isEventBusEnabled to answer the same each time.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // Runs after the presenter and EventBus are set up, so initView and initData may use both.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
        super.onDestroyView();
    }

    /** The fragment's layout; a fragment that builds its view in onCreateView itself returns 0. */
    protected int getLayoutId() {
        return 0;
    }

    public P createPresenter() {
        return null;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    protected void initView() {
    }

    protected void initData() {
    }
}
