package res;

/** Layouts under the names the mine module's screens and the drameria views use. */
public final class LayoutRes {
    public static final int RECHARGE = R.layout.view_recharge;
    public static final int itemOrder = R.layout.item_adapter_mine_bill;
    public static final int emptyLogin = R.layout.view_empty_login;
    public static final int EMPTY_ERROR_VIEW = R.layout.empty_error_view;
}
