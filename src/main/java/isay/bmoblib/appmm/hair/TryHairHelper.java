/*
 * Wraps Bmob cloud queries and one update for hair styles, hair categories, news items, news
 * categories and photos. Each call is issued asynchronously with a BmobQuery and answered in a
 * FindListener or UpdateListener callback. Every query reports through a ResultCallback whose
 * onResult receives either the result list or the text from BmobError.getErrorMsg, so callers must
 * tell the two apart by type. Paged queries order by the sort column and turn a zero-based page
 * number into a skip offset. The hair-by-gender, photo and hair-category queries also hand their
 * first page or full list to GreenDaoHelper for local storage and log the refresh with
 * UpdateRecorder.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.UpdateListener;

import com.common.bmob.BmobError;
import common.lib.base.PageConfig;
import common.base.core.ResultCallback;

import com.app.common.util.ToastUtils;

import base.lib.common.util.record.UpdateRecorder;

import java.util.List;

public class TryHairHelper {

    /**
     * Pushes the entity's current field values to the server row named by its objectId and shows a
     * success or failure toast from the callback; a null hair is ignored without any toast.
     */
    public static void modifyHair(TryHair hair) {
        if (hair != null) {
            hair.update(hair.getObjectId(), new UpdateListener() {
                @Override
                public void done(BmobException e) {
                    ToastUtils.show(e == null ? "修改成功" : "修改失败");
                }
            });
        }
    }

    /**
     * 查询资讯信息
     */
    public static void queryInformation(String type, int page, final ResultCallback listener) {
        BmobQuery<Information> bmobQuery = new BmobQuery<Information>();
        bmobQuery.addWhereEqualTo("type", type);
        bmobQuery.order("sort");
        int pageSize = PageConfig.getPageSize();
        bmobQuery.setLimit(pageSize);
        // Skip is page times page size, so page 0 starts at the first row; with a page size of 10,
        // page 2 skips 20 and returns rows 21 to 30 in sort order.
        bmobQuery.setSkip(page * pageSize);
        bmobQuery.findObjects(new FindListener<Information>() {
            @Override
            public void done(List<Information> list, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onResult(list);
                    } else {
                        // On failure the callback gets a message string instead of a list.
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }


    /**
     * 查询资讯分类信息
     */
    public static void queryInformationType(final ResultCallback listener) {
        BmobQuery<InformationType> bmobQuery = new BmobQuery<InformationType>();
        bmobQuery.findObjects(new FindListener<InformationType>() {
            @Override
            public void done(List<InformationType> list, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onResult(list);
                    } else {
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    /**
     * 根据性别和类别查询发型
     */
    public static void queryMoreHair(final int gender, final String type, final int page, final ResultCallback listener) {
        BmobQuery<TryHair> bmobQuery = new BmobQuery<TryHair>();
        // The type argument is matched against the name column, not a type column, alongside the
        // numeric gender.
        bmobQuery.addWhereEqualTo("name", type);
        bmobQuery.addWhereEqualTo("gender", gender);
        bmobQuery.order("sort");
        int pageSize = PageConfig.getPageSize();
        bmobQuery.setLimit(pageSize);
        bmobQuery.setSkip(pageSize * page);
        bmobQuery.findObjects(new FindListener<TryHair>() {
            @Override
            public void done(List<TryHair> hairs, BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        listener.onResult(hairs);
                    }
                    if (page == 0) {//第一页存db
                        // Only page 0 replaces the local copy for this gender and type, so later
                        // pages reach the listener but never the database; the listener is called
                        // before the save.
                        GreenDaoHelper.getInstance().saveHairSexAndType(gender, type, hairs);
                        UpdateRecorder.record(UpdateRecorder.UpdateType.HAIR_SEX_TYPE);
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    /**
     * 查询照片
     */
    public static void queryPhoto(final int type, final int page, final ResultCallback listener) {
        BmobQuery<Photos> bmobQuery = new BmobQuery<Photos>();
        bmobQuery.addWhereEqualTo("type", type);
        bmobQuery.order("sort");
        int pageSize = PageConfig.getPageSize();
        bmobQuery.setLimit(pageSize);
        bmobQuery.setSkip(pageSize * page);
        bmobQuery.findObjects(new FindListener<Photos>() {
            @Override
            public void done(List<Photos> hairs, BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        listener.onResult(hairs);
                    }
                    if (page == 0) {//第一页存db
                        // Same first-page caching as for hair, here keyed by photo type; the
                        // update record is written before the save.
                        UpdateRecorder.record(UpdateRecorder.UpdateType.PHOTO);
                        GreenDaoHelper.getInstance().savePhotos(type, hairs);
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    /**
     * 查询推荐发型
     */
    public static void queryTryHairComment(final ResultCallback listener) {
        // The listener is called without a null check, so this method requires a non-null one.
        BmobQuery<TryHair> bmobQuery = new BmobQuery<TryHair>();
        bmobQuery.addWhereEqualTo("recomment", true);
        bmobQuery.order("sort");
        bmobQuery.findObjects(new FindListener<TryHair>() {
            @Override
            public void done(List<TryHair> list, BmobException e) {
                if (e == null) {
                    listener.onResult(list);
                } else {
                    listener.onResult(BmobError.getErrorMsg(e));
                }
            }
        });
    }

    /**
     * 查找发型的全部类型
     */
    public static void queryTryHairType(final ResultCallback listener) {
        BmobQuery<TryHairType> query = new BmobQuery<TryHairType>();
        query.order("sort");
        query.findObjects(new FindListener<TryHairType>() {
            @Override
            public void done(List<TryHairType> list, BmobException e) {
                if (e == null) {
                    // A null or empty result skips both the save and the update record, so only a
                    // non-empty list is stored; the listener still gets the list either way.
                    if (list != null && list.size() > 0) {//保存类型
                        GreenDaoHelper.getInstance().saveHairType(list);
                        UpdateRecorder.record(UpdateRecorder.UpdateType.HAIR_TYPE);
                    }
                    if (listener != null) {
                        listener.onResult(list);
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

    /**
     * 根据类别和性别查询发型
     */
    public static void queryTypeHair(String type, int gender, final ResultCallback listener) {

        // Unlike queryMoreHair, this sets no limit or skip and caches nothing, returning one
        // unpaged batch for the name and gender match.
        BmobQuery<TryHair> query = new BmobQuery<TryHair>();
        query.addWhereEqualTo("name", type);
        query.addWhereEqualTo("gender", gender);
        query.order("sort");
        query.findObjects(new FindListener<TryHair>() {
            @Override
            public void done(List<TryHair> list, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onResult(list);
                    } else {
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });
    }

}
