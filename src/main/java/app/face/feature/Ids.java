/*
 * Each constant holds the R.id value of the same name, giving code in this package the ids of
 * three result views, a button and a camera bar.
 */
package app.face.feature;

import com.torrilia.cartoon.R;

/** View ids of the face home (layout/fragment_face_home.xml). */
public final class Ids {
    public static final int view_home_one_key_button = R.id.view_home_one_key_button;
    public static final int home_camera_bar_view = R.id.home_camera_bar_view;
    public static final int view_home_result_1 = R.id.view_home_result_1;
    public static final int view_home_result_2 = R.id.view_home_result_2;
    public static final int view_home_result_3 = R.id.view_home_result_3;
}
