package lib.cartoon.main;

import com.torrilia.cartoon.R;

/** Layouts under the names the cartoonlib screens use. */
public final class LayoutIds {
    public static final int activity_cartoon_eg = R.layout.activity_cartoon_eg;
}
