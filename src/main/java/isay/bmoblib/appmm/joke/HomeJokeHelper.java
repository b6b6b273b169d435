/*
 * Fetches one page of HomeJoke records from Bmob, newest first, and passes the result to a
 * ResultCallback asynchronously. On success the callback gets the List. On failure it gets the
 * exception's string, so the receiver must check the type.
 */
package isay.bmoblib.appmm.joke;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import common.lib.base.PageConfig;
import common.base.core.ResultCallback;

import java.util.List;

public class HomeJokeHelper {

    /**
     * @param page     页数 逐页加载
     */
    public static void queryData(int page, final ResultCallback listener) {
        BmobQuery<HomeJoke> query = new BmobQuery<HomeJoke>();
        int pageSize = PageConfig.getPageSize();
        query.setLimit(pageSize);
        // -表示降序
        query.order("-createdAt");
        // 跳过前面各页的数据
        query.setSkip(page * pageSize);

        query.findObjects(new FindListener<HomeJoke>() {
            @Override
            public void done(List<HomeJoke> lists, BmobException e) {
                if (e == null) {
                    //回调
                    listener.onResult(lists);
                } else {
                    listener.onResult(e.toString());
                }
            }
        });
    }
}
