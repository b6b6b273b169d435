/*
 * Gives the orders screen its list as LiveData. loadOrders asks BillListPresenter for page 1, and
 * the presenter answers through the BillView methods below. onSuccess copies each commonlib bill
 * into the common MineBillInfo that the screen shows. onError and onFinish each post an empty
 * list.
 */
package ordermodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drameria.yee.common.bean.MineBillInfo;

import java.util.ArrayList;
import java.util.List;

import shared.app.module.mine.ui.presenter.BillListPresenter;
import shared.app.module.mine.ui.presenter.BillView;

/**
 * The signed-in user's paid orders for OrderActivity: the first page of the pay server's bills
 * (BillListPresenter). An empty list when no one is signed in or the server fails.
 */
public class OrderViewModel extends ViewModel implements BillView {

    private final MutableLiveData<List<MineBillInfo>> orders = new MutableLiveData<>();
    /**
     * The presenter is built with this model as its view, so its callbacks land on onSuccess,
     * onError and onFinish here.
     */
    private final BillListPresenter presenter = new BillListPresenter(this);

    public LiveData<List<MineBillInfo>> getOrders() {
        return orders;
    }

    public void loadOrders() {
        presenter.loadPage(1);
    }

    @Override
    public void onSuccess(List<com.torrilia.commonlib.bean.MineBillInfo> billInfoList) {
        List<MineBillInfo> list = new ArrayList<>();
        for (com.torrilia.commonlib.bean.MineBillInfo bill : billInfoList) {
            MineBillInfo order = new MineBillInfo();
            order.setDesc(bill.getDesc());
            order.setPrice(bill.getPrice());
            order.setIsRecharge(bill.getIsRecharge());
            // The bill's time goes into timeStr, while desc, price and isRecharge keep their
            // names.
            order.setTimeStr(bill.getTime());
            list.add(order);
        }
        // LiveData.setValue only works on the main thread.
        orders.setValue(list);
    }

    @Override
    public void onError(int code, String msg) {
        orders.setValue(new ArrayList<>());
    }

    @Override
    public void onFinish() {
        orders.setValue(new ArrayList<>());
    }
}
