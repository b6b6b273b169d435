/*
 * Loads the current user's balance: loadBalance sends the stored openId to getUserInfo on an IO
 * thread, and BalanceCallback delivers the result to BalanceView on the main thread.
 */
package shared.app.module.mine.ui.presenter;

import com.norbeno.frameworklib.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import shared.app.base.mvp.BasePresenter;
import app.main.pay.api.ApiManager;

public class BalancePresenter extends BasePresenter<BalanceView> implements BalanceMarker {

    public BalancePresenter(BalanceView view) {
        super(view);
    }

    @Override
    public void attachView() {
        // Adds nothing to the base attach step.
        super.attachView();
    }

    public void loadBalance() {
        String openId = UserManager.getInstance().getOpenId();
        ApiManager.getApi().getUserInfo(openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BalanceCallback(this));
    }
}
