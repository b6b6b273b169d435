/*
 * onCreateView inflates the subclass layout, creates the presenter and, only when it is a
 * BasePresenter, attaches it before initView runs, so initView may already use presenter.
 * onDestroyView detaches that presenter before the view goes away. A presenter of any other type,
 * or null, is stored but never attached or detached.
 */
package app.base.core.mvp.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import shared.app.base.mvp.BasePresenter;

/**
 * Base of the MVP dialogs: inflates getLayoutId(), creates the presenter and hands the view to initView(View).
 */
public abstract class BaseDialog<P> extends DialogFragment {

    protected P presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        presenter = createPresenter();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).attachView();
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter instanceof BasePresenter) {
            ((BasePresenter<?>) presenter).detachView();
        }
        super.onDestroyView();
    }

    /**
     * Called on every view creation, so a recreated view gets a new presenter instance.
     */
    public abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView(View view);
}
