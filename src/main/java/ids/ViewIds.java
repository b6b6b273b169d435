package ids;

import com.torrilia.cartoon.R;

/** View ids of the circle screen (layout/activity_circle.xml). */
public final class ViewIds {
    public static final int fragmentContainer = R.id.fragmentContainer;
}
