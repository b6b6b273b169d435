/*
 * Presenter for MineView. Its static preload starts the pay config, config list and VIP end-time
 * loads without needing an instance or a view.
 */
package shared.app.module.mine.ui.presenter;

import shared.app.base.mvp.BasePresenter;
import app.module.feature.mine.config.PayConfigHelper;
import app.main.pay.vip.state.VipUtils;

public class MinePresenter extends BasePresenter<MineView> implements MineMarker {

    public MinePresenter(MineView view) {
        super(view);
    }

    public static void preload() {
        PayConfigHelper.loadPayConfig();
        PayConfigHelper.loadConfigList();
        VipUtils.loadVipEndTime(null);
    }
}
