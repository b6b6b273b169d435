/*
 * Reports this app's package name, version name and app name to the Bmob backend as a
 * StatictisAppInfo record, and a private lookup finds admin-tagged records for the same package;
 * both calls are asynchronous and end in a toast from the Bmob callback.
 */
package isay.bmoblib.appmm.statictis;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import app.base.core.util.ContextProvider;
import com.app.common.util.VersionInfo;
import com.app.common.util.ToastUtils;

import java.util.List;

public class BmobStatictisAppHelper {

    private static void query() {
        BmobQuery<StatictisAppInfo> query = new BmobQuery<>();
        query.addWhereEqualTo("packageName", ContextProvider.getContext().getPackageName());
        query.addWhereEqualTo("tag", StatictisAppInfo.TAG_ADMIN);
        // At most 30 matches come back; the toast fires only on a successful query with no rows,
        // and errors stay silent.
        query.setLimit(30);
        query.findObjects(new FindListener<StatictisAppInfo>() {
            @Override
            public void done(List<StatictisAppInfo> list, BmobException e) {
                // 查询成功但没有记录时提示
                if (e == null && (list == null || list.size() == 0)) {
                    ToastUtils.show("包信息，没有查询到");
                }
            }
        });
    }

    public static void report() {
        StatictisAppInfo info = new StatictisAppInfo();
        info.setPackageName(ContextProvider.getContext().getPackageName());
        info.setAppVersion(VersionInfo.getVersionName());
        info.setAppName(VersionInfo.getAppName());
        info.setContent("包信息上报");

        info.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                // This toast shows whether or not the save failed, since the exception is not
                // checked.
                ToastUtils.show("包信息上报，结束");
            }
        });

    }
}
