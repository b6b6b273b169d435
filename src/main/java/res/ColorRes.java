package res;

/** Colours under the names the mine module's screens use. */
public final class ColorRes {
    // VIP plan cards: the selected one and the others
    public static final int bgSelected = R.color.vip_plan_selected;
    public static final int bgNormal = R.color.vip_plan_normal;
}
