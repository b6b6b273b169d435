package config;

import app.main.pay.vip.state.VipUtils;

/** Whether the paid features are behind the VIP wall: paying is switched on (VipUtils.isPayEnabled). */
public final class AccessPolicy {

    public static final AccessPolicy INSTANCE = new AccessPolicy();

    private AccessPolicy() {
    }

    public boolean isAllowed() {
        return VipUtils.isPayEnabled();
    }
}
