/*
 * View contract with no methods beyond those inherited from BaseView.
 */
package shared.app.module.mine.ui.presenter;

import shared.app.base.mvp.BaseView;

public interface MineView extends BaseView {
}
