/*
 * Requests one page of the user's bills: loadPage posts a JSON body with page, page size and
 * openId to getOrderInfo off the main thread, and BillCallback reports back on the main thread.
 */
package shared.app.module.mine.ui.presenter;

import android.text.TextUtils;

import com.norbeno.frameworklib.user.UserManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.JsonUtils;
import app.main.pay.api.ApiManager;

public class BillListPresenter extends BasePresenter<BillView> implements BillMarker {

    public BillListPresenter(BillView view) {
        super(view);
    }

    public void loadPage(int page) {
        String openId = UserManager.getInstance().getOpenId();
        // Without an openId no request is made, and the view gets onFinish instead of onError or
        // onSuccess.
        if (TextUtils.isEmpty(openId)) {
            view.onFinish();
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("pageSize", getPageSize());
        paramMap.put("openId", openId);
        // For example, loadPage(2) for openId "abc" serializes page 2, pageSize 10 and openId
        // "abc"; the key order depends on the HashMap and on JsonUtils.
        String json = JsonUtils.toJson(paramMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiManager.getApi().getOrderInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillCallback(this));
    }

    public int getPageSize() {
        return 10;
    }
}
