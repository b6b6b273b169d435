/*
 * inflate builds the layout with no parent and the constructor looks up each view once, so callers
 * read the final fields instead of calling findViewById. The caller gives getRoot() to
 * setContentView. A view id absent from the layout leaves its field null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrilia.cartoon.R;

/** View binding of layout/activity_good_show.xml. */
public final class GoodShowBinding {

    /**
     * Only reachable through getRoot().
     */
    private final View root;
    public final LinearLayout layGotoEvaluate;
    public final LinearLayout layCompleteEvaluate;
    public final TextView tvGoToEvaluate;
    public final TextView tvConcatService;
    public final TextView tvUpImage;
    public final TextView tvRewardMethod;
    public final TextView tvWaitReview;
    public final ImageView ivScreenshot;

    private GoodShowBinding(View root) {
        this.root = root;
        layGotoEvaluate = root.findViewById(R.id.layGotoEvaluate);
        layCompleteEvaluate = root.findViewById(R.id.layCompleteEvaluate);
        tvGoToEvaluate = root.findViewById(R.id.tvGoToEvaluate);
        tvConcatService = root.findViewById(R.id.tvConcatService);
        tvUpImage = root.findViewById(R.id.tvUpImage);
        tvRewardMethod = root.findViewById(R.id.tvRewardMethod);
        tvWaitReview = root.findViewById(R.id.tvWaitReview);
        ivScreenshot = root.findViewById(R.id.ivScreenshot);
    }

    public static GoodShowBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout parameters take effect once a parent, such as
        // the activity's content view, adopts it.
        return new GoodShowBinding(inflater.inflate(R.layout.activity_good_show, null, false));
    }

    public View getRoot() {
        return root;
    }
}
