package settingres;

import com.torrilia.cartoon.R;

/** Layouts under the names com.torrilia.regular's private-settings screen uses. */
public final class LayoutRes {
    /**
     * These are layout ids for setContentView or inflate, not views.
     */
    public static final int activity_private = R.layout.activity_private;
    public static final int view_setting_item = R.layout.view_setting_item;
}
