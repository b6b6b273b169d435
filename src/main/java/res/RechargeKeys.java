package res;

/** Where the mine RechargeView puts the recharge fragment: its container. */
public final class RechargeKeys {
    public static final int FRAGMENT_TAG = R.id.recharge_container;
}
