/*
 * Inflates activity_login and keeps its title bar and login view as fields. The private
 * constructor does both lookups, so inflate is the only way to create it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.base.framework.ui.head.NormalHeadView;
import com.torrilia.cartoon.R;
import com.velnonex.ding.mine.ui.login.view.UserLoginView;

/** View binding of activity_login (the login screen). */
public final class ActivityLoginBinding {

    private final View root;
    public final NormalHeadView titleBar;
    public final UserLoginView loginView;

    private ActivityLoginBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.titleBar);
        loginView = root.findViewById(R.id.loginView);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes apply only once it is attached; a
        // missing id leaves its field null.
        return new ActivityLoginBinding(inflater.inflate(R.layout.activity_login, null, false));
    }

    public View getRoot() {
        return root;
    }
}
