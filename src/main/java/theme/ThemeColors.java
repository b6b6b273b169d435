package theme;

import android.content.Context;

import com.comm.regular.RegularConfig;

/** The app's primary colour, used by the privacy and permission dialogs of com.comm.regular (links, OK button). */
public final class ThemeColors {

    private ThemeColors() {
    }

    /** @param colorRes a colour resource id */
    public static void setPrimaryColor(Context context, int colorRes) {
        RegularConfig.getInstance().getRegularBean().themeColor = colorRes;
    }
}
