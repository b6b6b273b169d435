/*
 * Wraps the inflated report layout and looks up each of its child views once, in the constructor,
 * storing them in public final fields so callers need no findViewById calls of their own. inflate
 * is the only way to build an instance. It inflates with no parent and without attaching, so the
 * caller must pass getRoot() to setContentView or add it to a container. A field is null when its
 * id is not found under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrilia.cartoon.R;

/** View binding of layout/activity_report.xml. */
public final class ReportBinding {

    /**
     * The inflated layout's top view; every field below is looked up beneath it.
     */
    private final View root;
    public final TextView tvTitle;
    public final TextView tvSelectedReason;
    public final TextView tvReason;
    public final TextView tvReason1;
    public final TextView tvReason2;
    public final TextView tvReason3;
    public final TextView tvReason4;
    public final TextView tvReason5;
    public final TextView tvReason6;
    public final TextView tvReason7;
    public final TextView tvReason8;
    public final LinearLayout layoutReasons;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutSuccess;
    public final EditText reasonTypeInput;
    public final EditText otherInput;
    public final TextView btnReset;
    public final TextView btnSubmit;

    /**
     * Private, so instances come only from inflate. Each lookup runs once here, so views added to
     * the tree later are not picked up.
     */
    private ReportBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSelectedReason = root.findViewById(R.id.tvSelectedReason);
        tvReason = root.findViewById(R.id.tvReason);
        tvReason1 = root.findViewById(R.id.tvReason1);
        tvReason2 = root.findViewById(R.id.tvReason2);
        tvReason3 = root.findViewById(R.id.tvReason3);
        tvReason4 = root.findViewById(R.id.tvReason4);
        tvReason5 = root.findViewById(R.id.tvReason5);
        tvReason6 = root.findViewById(R.id.tvReason6);
        tvReason7 = root.findViewById(R.id.tvReason7);
        tvReason8 = root.findViewById(R.id.tvReason8);
        layoutReasons = root.findViewById(R.id.layoutReasons);
        layoutContent = root.findViewById(R.id.layoutContent);
        layoutSuccess = root.findViewById(R.id.layoutSuccess);
        reasonTypeInput = root.findViewById(R.id.reasonTypeInput);
        otherInput = root.findViewById(R.id.otherInput);
        btnReset = root.findViewById(R.id.btnReset);
        btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    /**
     * With a null parent the root's XML layout params are not applied until the caller attaches
     * the view somewhere.
     */
    public static ReportBinding inflate(LayoutInflater inflater) {
        return new ReportBinding(inflater.inflate(R.layout.activity_report, null, false));
    }

    public View getRoot() {
        return root;
    }
}
