/*
 * Wraps Bmob calls for a feed of posts: addData saves a post row, queryData pages through posts by
 * the admin account and the signed-in user, and upFile uploads local images in a batch. Each call
 * is asynchronous and reports through the given ResultListener. Query results are converted from
 * the Bmob row type into DynamicItemInfo.
 */
package isay.bmoblib.appmm.dynamic;

import android.text.TextUtils;
import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UploadBatchListener;

import common.lib.base.PageConfig;
import common.lib.base.ResultListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import isay.bmoblib.appmm.user.BUserManager;

import java.util.ArrayList;
import java.util.List;

public class DynamicHelper {

    public static void addData(String user, String content, List<String> filePath, final ResultListener listener) {
        DynamicItemBmob data = new DynamicItemBmob();
        data.setUser(user);
        data.setContent(content);
        data.setImg(filePath);
        // The listener, when given, gets the new objectId on success or the error message; with a
        // null listener the save still runs, just without feedback.
        data.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onSuccess(objectId);
                        Log.i("bmob", "uploadLikeData创建数据成功：" + objectId);
                    } else {
                        listener.onError(e.getMessage());
                        Log.i("bmob", "uploadLikeData失败：" + e.getMessage() + "," + e.getErrorCode());
                    }
                }
            }
        });
    }

    public static void queryData(int page, final ResultListener listener) {
        // Posts by "admin" are always in the filter; the current user's own posts are added only
        // when a user name is present.
        final List<String> users = new ArrayList<>();
        users.add("admin");
        String currentUser = BUserManager.getUserName();
        if (!TextUtils.isEmpty(currentUser)) {
            users.add(currentUser);
        }
        BmobQuery query = new BmobQuery();
        int limit = PageConfig.getPageSize();
        query.setLimit(limit);
        query.order("-createdAt");
        query.addWhereContainedIn("user", users);
        // Pages are zero-based: with a page size of 20, page 2 skips 40 rows and returns rows 41
        // to 60, newest first.
        query.setSkip(page * limit);
        query.findObjects(new FindListener<DynamicItemBmob>() {
            @Override
            public void done(List<DynamicItemBmob> list, BmobException e) {
                if (e == null) {
                    if (list != null && list.size() > 0) {
                        Gson gson = new Gson();
                        // Round-tripping through JSON copies the rows into DynamicItemInfo, whose
                        // updateTime takes the row's updatedAt value.
                        List<DynamicItemInfo> result = gson.fromJson(gson.toJson(list),
                                new TypeToken<ArrayList<DynamicItemInfo>>() {
                                }.getType());
                        listener.onSuccess(result);
                    } else {
                        // An empty page is reported as success with null, not an empty list; the
                        // listener must be non-null here because it is called without a check.
                        listener.onSuccess(null);
                    }
                } else {
                    listener.onError(e.toString());
                }
            }
        });
    }

    public static void upFile(List<String> filePath, final ResultListener listener) {
        final String[] array = filePath.toArray(new String[filePath.size()]);
        BmobFile.uploadBatch(array, new UploadBatchListener() {

            @Override
            public void onSuccess(List<BmobFile> files, List<String> urls) {
                // The listener is told only when the url count equals the number of paths sent, so
                // a call with fewer urls passes silently.
                if (urls.size() == array.length) {
                    if (listener != null) {
                        listener.onSuccess(urls);
                    }
                }
            }

            @Override
            public void onProgress(int curIndex, int curPercent, int total, int totalPercent) {
            }

            @Override
            public void onError(int statuscode, String errormsg) {
                if (listener != null) {
                    listener.onError(errormsg);
                }
            }
        });
    }
}
