package res;

import shared.app.module.mine.ui.agreement.AgreementUrls;

/** Pages the mine module opens. The VIP service terms are part of the user agreement page. */
public final class UrlConfig {

    public static String vipAgreementUrl() {
        return AgreementUrls.getAgreementUrl();
    }
}
