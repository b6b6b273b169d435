package appres;

import com.torrilia.cartoon.R;

/** Texts under the names the settings screen uses (strings_mine.xml). */
public final class AppStringRes {
    /** After the version name. */
    public static final int versionSuffix = R.string.mine_version_suffix;
}
