package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the view-binding screens: onCreate sets the layout, then the views, the data and view models,
 * the listeners, and last decides between the privacy dialog and loading. Each hook is empty by default.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        inflateLayout();
        inflateBinding();
        initViewBinding();
        initView();
        initData(savedInstanceState);
        observeViewModel();
        bindListeners();
        showPrivacyOrLoad();
    }

    /** Layout hooks: a subclass sets its content view in one of them. */
    protected void initLayout() {
    }

    protected void inflateLayout() {
    }

    protected void inflateBinding() {
    }

    protected void initViewBinding() {
    }

    protected void initView() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void observeViewModel() {
    }

    protected void bindListeners() {
    }

    protected void showPrivacyOrLoad() {
    }
}
