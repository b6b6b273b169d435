/*
 * View contract a presenter calls to hand over the user's balance for display.
 */
package shared.app.module.mine.ui.presenter;

import com.torrilia.commonlib.bean.MineBalanceInfo;

import shared.app.base.mvp.BaseView;

public interface BalanceView extends BaseView {

    void showBalance(MineBalanceInfo balance);

}
