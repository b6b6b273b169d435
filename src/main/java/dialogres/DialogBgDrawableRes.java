package dialogres;

import com.torrilia.cartoon.R;

/** The settings' cancel-account dialog background (com.comm.regular DialogBean.bigBackground). */
public final class DialogBgDrawableRes {
    public static final int dialogBg = R.drawable.regular_dialog_card_bg;
}
