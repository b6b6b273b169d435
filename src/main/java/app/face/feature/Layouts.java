package app.face.feature;

import com.torrilia.cartoon.R;

/** Layouts of the face home. */
public final class Layouts {
    public static final int fragment_face_home = R.layout.fragment_face_home;
}
