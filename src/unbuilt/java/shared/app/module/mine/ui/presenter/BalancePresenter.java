package shared.app.module.mine.ui.presenter;

import com.norbeno.frameworklib.user.UserManager;

import reactive.core.android.schedulers.MainThreadSchedulers;
import reactive.core.schedulers.IoSchedulers;
import shared.app.base.mvp.BasePresenter;
import shared.service.net.api.ApiClient;

public class BalancePresenter extends BasePresenter<BalanceView> implements BalanceMarker {

    public BalancePresenter(BalanceView view) {
        super(view);
    }

    @Override
    public void attachView() {
        super.attachView();
    }

    public void loadBalance() {
        String openId = UserManager.getInstance().getOpenId();
        ApiClient.getInstance().getBalance(openId)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new BalanceCallback(this));
    }
}
