/*
 * Each constant copies the R.id of the same name for the commonlib login panel and recharge view
 * code. A renamed or removed id in the layouts therefore fails to compile here, instead of the
 * lookup silently returning null.
 */
package lib.common.app;

import com.torrilia.cartoon.R;

/** View ids under the names the commonlib widgets use (login panel layout_login, recharge view). */
public final class IdResources {
    public static final int tv_login_title = R.id.tv_login_title;
    public static final int lay_login_view = R.id.lay_login_view;
    public static final int iv_login_wechat = R.id.iv_login_wechat;
    public static final int iv_login_qq = R.id.iv_login_qq;
    public static final int tv_login_agreement = R.id.tv_login_agreement;
    public static final int tv_login_agreement_h5 = R.id.tv_login_agreement_h5;
    public static final int tv_login_private_policy_h5 = R.id.tv_login_private_policy_h5;
    public static final int tv_login_last_channel = R.id.tv_login_last_channel;
    public static final int view_recharge_view = R.id.view_recharge_view;
}
