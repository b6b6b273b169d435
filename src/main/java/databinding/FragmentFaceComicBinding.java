/*
 * Inflates the face-comic fragment's layout and looks up its views by id once, keeping them as
 * fields. The fields are the scan animation, three result views and two buttons. The binding uses
 * no parent. getRoot returns the root ConstraintLayout for the fragment to use as its view.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.drameria.yee.home.ui.face.comic.FaceResultView;
import com.torrilia.cartoon.R;

/** View binding of layout/fragment_face_comic.xml. */
public final class FragmentFaceComicBinding {

    private final ConstraintLayout root;
    public final LottieAnimationView scanView;
    public final FaceResultView ageView;
    public final FaceResultView scoreView;
    public final FaceResultView shapeView;
    public final TextView btnSelect;
    public final TextView btnCircle;

    /**
     * findViewById returns null for an id the layout lacks, so any of these fields can then be
     * null.
     */
    private FragmentFaceComicBinding(ConstraintLayout root) {
        this.root = root;
        scanView = root.findViewById(R.id.scanView);
        ageView = root.findViewById(R.id.ageView);
        scoreView = root.findViewById(R.id.scoreView);
        shapeView = root.findViewById(R.id.shapeView);
        btnSelect = root.findViewById(R.id.btnSelect);
        btnCircle = root.findViewById(R.id.btnCircle);
    }

    public static FragmentFaceComicBinding inflate(LayoutInflater inflater) {
        return new FragmentFaceComicBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_face_comic, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
