/*
 * Wraps Bmob backend calls for MomentInfo posts: saving a new post, deleting one by objectId, and
 * three paged queries. The queries return one user's posts newest first, all posts newest first,
 * or posts from the last 30 days by score, highest first. Every call is asynchronous and uses the
 * same callback pattern. A null BmobException passes the result (an objectId or a list) to
 * onSuccess; otherwise the message from BmobError.getErrorMsg goes to onFailed, and a null
 * listener drops the outcome. Callers reach it through the stateless singleton INSTANCE.
 */
package com.common.bmob.moment;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.common.bmob.BmobError;
import com.common.bmob.BmobListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.app.common.util.DateUtils;

public final class MomentBmobHelper {

    /**
     * This is the only instance, because the constructor is private. The class has no fields, so
     * sharing it carries no state between calls.
     */
    public static final MomentBmobHelper INSTANCE = new MomentBmobHelper();

    private MomentBmobHelper() {
    }

    public final void delete(String objectId, final BmobListener<String> listener) {
        // Deletion needs only the objectId; the temporary object carries no other fields, and the
        // id is also passed explicitly to delete.
        MomentInfo tempMoment = new MomentInfo();
        tempMoment.setObjectId(objectId);
        tempMoment.delete(objectId, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        // The requested objectId is echoed back, because an UpdateListener
                        // delivers no result value of its own.
                        listener.onSuccess(objectId);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    /**
     * 根据用户id查询其个人发布的主题列表，按照发布时间倒序
     * @param page 请求页码，从0开始
     * @param userId 用户id
     * @param listener 响应
     */
    public final void queryMineList(
            int page, String userId, final BmobListener<List<MomentInfo>> listener) {
        BmobQuery query = new BmobQuery();
        query.addWhereEqualTo("userId", userId);
        // The leading minus sorts in descending order, so the newest post comes first.
        query.order("-createdAt");
        query.setLimit(15);
        // Pages hold 15 rows: page 0 skips 0 rows, and page 2 skips 30 and returns rows 31–45.
        // Page must be 0 or more, because a negative page gives a negative skip.
        query.setSkip(page * 15);

        query.findObjects(new FindListener<MomentInfo>() {
            @Override
            public void done(List<MomentInfo> object, BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        listener.onSuccess(object);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    /**
     * 查询最近一个月内的评分榜数据，按照评分降序
     * @param page 请求页码，从0开始
     * @param listener 响应
     */
    public final void queryMonthScore(
            int page, final BmobListener<List<MomentInfo>> listener) {
        try {
            Calendar calendar = Calendar.getInstance();

            // This moves the current time back 30 days, not one calendar month, so a call made on
            // 31 March gives a cutoff of 1 March.
            calendar.add(Calendar.DAY_OF_MONTH, -30);
            long timeStamp = calendar.getTimeInMillis();
            // The cutoff is formatted to text and then parsed back with "yyyy-MM-dd HH:mm:ss",
            // which drops the milliseconds. The parse succeeds only when DatePattern.SS produces
            // text in that format; otherwise it throws ParseException.
            String createdAt = DateUtils.formatMillis(DateUtils.DatePattern.SS.getPattern(), (timeStamp));

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(createdAt);
            BmobDate bmobDate = new BmobDate(date);

            BmobQuery query = new BmobQuery();
            // Only posts created at or after the cutoff are ranked, and they are ordered by score
            // from high to low.
            query.addWhereGreaterThanOrEqualTo("createdAt", bmobDate);
            query.order("-score");
            query.setLimit(15);
            query.setSkip(page * 15);

            query.findObjects(new FindListener<MomentInfo>() {
                @Override
                public void done(List<MomentInfo> object, BmobException e) {
                    if (e == null) {
                        if (listener != null) {
                            listener.onSuccess(object);
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailed(BmobError.getErrorMsg(e));
                        }
                    }
                }
            });
        } catch (Throwable thrown) {
            // Any throwable raised before or while starting the query, such as the ParseException
            // from sdf.parse, is rethrown unchanged to the caller instead of reaching the
            // listener, and no query runs.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 查询最新主题列表，按照发布时间倒序
     * @param page 请求页码，从0开始
     * @param listener 响应
     */
    public final void queryNewestList(
            int page, final BmobListener<List<MomentInfo>> listener) {
        BmobQuery query = new BmobQuery();
        // There is no filter, so this returns every user's posts newest first, with the same
        // 15-per-page paging as queryMineList.
        query.order("-createdAt");
        query.setLimit(15);
        query.setSkip(page * 15);

        query.findObjects(new FindListener<MomentInfo>() {
            @Override
            public void done(List<MomentInfo> object, BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        listener.onSuccess(object);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }


    public final void save(
            String userId,
            String userAvatar,
            String userNick,
            String imageName,
            String scoreInfo,
            double score,
            final BmobListener<String> listener) {
        MomentInfo info = new MomentInfo();
        info.setUserId(userId);
        info.setUserAvatar(userAvatar);
        info.setUserNick(userNick);
        info.setImageName(imageName);
        info.setScoreInfo(scoreInfo);
        // queryMonthScore sorts on this score field; scoreInfo is free text stored alongside it.
        info.setScore(score);

        // On success the listener receives the new post's objectId, which delete needs later.
        info.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        listener.onSuccess(objectId);
                    }
                } else {
                    if (listener != null) {
                        listener.onFailed(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    // Rethrows a checked exception (e.g. ParseException) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this cast is unchecked and the
        // original throwable is thrown as-is. The RuntimeException return type only lets callers
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
