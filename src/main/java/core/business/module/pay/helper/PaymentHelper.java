package core.business.module.pay.helper;

import client.feature.app.recharge.ui.RechargeFragment;

/** Records a paid plan (VipRecharge to Bmob and the local end time): the fragments' addVipRecharge. */
public final class PaymentHelper {

    public static void process(int index) {
        RechargeFragment.addVipRecharge(index);
    }
}
