/*
 * Supplies the local asset file URLs for the agreement and privacy pages that AgreementDialog
 * opens.
 */
package shared.app.module.mine.ui.agreement;

public class AgreementUrls {

    //隐私政策
    public static String getPrivacyUrl() {
        return "file:////android_asset/UserAgreement/private.html";
    }

    //用户协议
    public static String getAgreementUrl() {
        return "file:////android_asset/UserAgreement/agreement.html";
    }
}
