package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drameria.yee.comic.ui.cartoon.CompareImageView;
import com.torrilia.cartoon.R;
import com.torrilia.commonlib.ui.widget.RechargeView;

/** View binding of activity_comic (the drameria comic screen). */
public final class ActivityComicBinding {

    /**
     * Inflates activity_comic and looks up its container, progress view, hint text, result image
     * and VIP panel once, in the private constructor, so inflate is the only way to build one.
     */
    private final View root;
    public final FrameLayout container;
    public final View progressView;
    public final TextView hintView;
    /**
     * The generic findViewById casts to the field's type, so a view of another class under this id
     * throws ClassCastException when the binding is built.
     */
    public final CompareImageView resultView;
    public final RechargeView vipDialog;

    private ActivityComicBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.container);
        progressView = root.findViewById(R.id.progressView);
        hintView = root.findViewById(R.id.hintView);
        resultView = root.findViewById(R.id.resultView);
        vipDialog = root.findViewById(R.id.vipDialog);
    }

    public static ActivityComicBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes wait until the root is
        // attached; any missing id leaves its field null.
        return new ActivityComicBinding(inflater.inflate(R.layout.activity_comic, null, false));
    }

    public View getRoot() {
        return root;
    }
}
