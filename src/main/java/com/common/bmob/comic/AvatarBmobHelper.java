/*
 * Runs two asynchronous backend queries for avatar data, both ordered by the sort column: one
 * returns images of a given type a page at a time, the other returns all types. Each result goes
 * to the caller's listener, with the found list on success or the BmobError message on failure. A
 * null listener still lets the query run, but its result is dropped.
 */
package com.common.bmob.comic;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.common.bmob.BmobError;
import com.common.bmob.BmobListener;

import java.util.List;

public class AvatarBmobHelper {

    public static void queryAvatarImage(int page, int pageSize, String type, BmobListener listener) {
        BmobQuery<AvatarImage> query = new BmobQuery<>();
        query.order("sort");
        query.addWhereEqualTo("type", type);
        query.setLimit(pageSize);
        // Pages start at zero: page 2 with pageSize 20 skips 40 rows and returns rows 41 to 60.
        query.setSkip(page * pageSize);
        query.findObjects(new FindListener<AvatarImage>() {
            @Override
            public void done(List<AvatarImage> list, BmobException e) {
                // A null exception is taken as success.
                if (e == null) {
                    if (listener != null) {
                        listener.onSuccess(list);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    public static void queryAvatarType(BmobListener listener) {
        // Unlike queryAvatarImage, this query sets no type filter and no paging.
        BmobQuery<AvatarType> query = new BmobQuery<>();
        query.order("sort");
        query.findObjects(new FindListener<AvatarType>() {
            @Override
            public void done(List<AvatarType> list, BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        listener.onSuccess(list);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(BmobError.getErrorMsg(e));
                    }
                }
            }
        });

    }

}
