/*
 * Local cache of hair styles, style types, photos, articles and article types in the "hair-db"
 * database, reached through one lazily created instance and its DaoSession. Most save methods
 * first delete the rows they replace and then write the new list. Reads use the session's query
 * builder, ordered by each entity's sort value.
 */
package isay.bmoblib.appmm.hair;

import android.text.TextUtils;

import cn.bmob.v3.helper.GsonUtil;

import common.lib.base.PageConfig;

import app.base.core.util.ContextProvider;
import com.app.common.util.EventLogger;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import isay.bmoblib.appmm.cartoon.DaoMaster;
import isay.bmoblib.appmm.cartoon.DaoSession;

import java.util.List;

public class GreenDaoHelper {

    private static GreenDaoHelper sInstance;

    /**
     * The first call opens the database, so ContextProvider must return a context by then; later
     * calls reuse the same session.
     */
    public static GreenDaoHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GreenDaoHelper();
            Database db = new DaoMaster.DevOpenHelper(
                    ContextProvider.getContext(),
                    "hair-db").getWritableDb();
            DaoMaster daoMaster = new DaoMaster(db);
            DaoSession daoSession = daoMaster.newSession();
            sInstance.mDaoSession = daoSession;
        }
        return sInstance;
    }

    private DaoSession mDaoSession;

    /**
     * 保存发型类型
     */
    public void saveHairType(List<TryHairType> tryHairTypes) {
        EventLogger.log("saveHairType:" + GsonUtil.toJson(tryHairTypes));
        mDaoSession.getTryHairTypeDao().deleteAll();
        // saveInTx inserts entities without a key and updates those that have one; all old types
        // were deleted just before.
        mDaoSession.getTryHairTypeDao().saveInTx(tryHairTypes);
    }

    /**
     * 保存常规列表
     */
    public void saveHair(List<TryHair> tryHairs) {
        // A null or empty list keeps the stored styles instead of wiping them.
        if (tryHairs != null && tryHairs.size() > 0) {
            mDaoSession.getTryHairDao().deleteAll();
            mDaoSession.getTryHairDao().insertInTx(tryHairs);
        }
    }

    public void saveHairRecommend(List<TryHair> tryHairs) {
    }

    public void saveHairSexAndType(int sex, String type, List<TryHair> tryHairs) {
        // Only rows whose gender equals sex and whose name equals type are deleted; the new list
        // is then inserted or replaced by key, whatever gender and name it carries.
        mDaoSession.getTryHairDao().deleteInTx(mDaoSession.queryBuilder(TryHair.class).where(TryHairDao.Properties.Gender.eq(sex), TryHairDao.Properties.Name.eq(type)).list());
        mDaoSession.getTryHairDao().insertOrReplaceInTx(tryHairs);
    }

    /**
     * 插入或更新一条数据
     */
    public void insertOrReplaceHair(TryHair tryHair) {
        if (tryHair != null) {
            mDaoSession.getTryHairDao().insertOrReplace(tryHair);
        }
    }

    /**
     * 获取发型类型
     */
    public List<TryHairType> getHairType() {
        QueryBuilder<TryHairType> qb = mDaoSession.queryBuilder(TryHairType.class);
        qb.orderAsc(new Property[]{
                TryHairTypeDao.Properties.Sort});
        return qb.list();
    }

    /**
     * 查询发型
     */
    public List<TryHair> getHairByWhere(int recommend, int sex, String type, int page_start) {
        QueryBuilder<TryHair> qb = mDaoSession.queryBuilder(TryHair.class);
        qb.orderAsc(new Property[]{
                TryHairDao.Properties.Sort});
        if (recommend != -1) {
            qb.where(TryHairDao.Properties.Recomment.eq(true));
        }
        if (sex != -1) {
            qb.where(TryHairDao.Properties.Gender.eq(sex));
        }
        if (!TextUtils.isEmpty(type)) {
            qb.where(TryHairDao.Properties.Name.eq(type));
        }
        // The page size always applies, so each call returns at most one page, and greenDAO needs
        // the limit set before an offset, as done here; page size 20 with page_start 3 gives
        // offset 60, rows 61 to 80.
        int limit = PageConfig.getPageSize();
        qb.limit(limit);
        if (page_start != -1) {
            qb.offset(limit * page_start);
        }
        return qb.list();
    }

    /**
     * 获取推荐发型
     */
    public List<TryHair> getHairRecommend() {
        // First page of recommended styles across all genders and types.
        return getHairByWhere(1, -1, "", -1);
    }

    /**
     * 获取指定类型的数据
     */
    public List<TryHair> getHairSexAndType(int sex, String type) {
        return getHairByWhere(-1, sex, type, -1);
    }

    /**
     * 清空数据库的发型
     */
    public void clearHair() {
        mDaoSession.getTryHairDao().deleteAll();
    }

    /**
     * 保存图片列表
     */
    public void savePhotos(int types, List<Photos> photos) {
        // Stored photos of this type are removed first so items missing from the new list go away;
        // photos of other types stay.
        List<Photos> list = getHairPhotos(types);
        mDaoSession.getPhotosDao().deleteInTx(list);
        mDaoSession.getPhotosDao().insertOrReplaceInTx(photos);
    }

    /**
     * 获取发型图片列表
     */
    public List<Photos> getHairPhotos(int types) {
        QueryBuilder<Photos> qb = mDaoSession.queryBuilder(Photos.class);
        qb.orderAsc(new Property[]{
                PhotosDao.Properties.Sort});
        qb.where(PhotosDao.Properties.Type.eq(types));
        return qb.list();
    }

    /**
     * 获取当前的发型总数
     */
    public long getHairCount() {
        // Counts every stored style, not one page or filter.
        return mDaoSession.getTryHairDao().count();
    }

    /**
     * 清空并保存资讯类型
     */
    public void saveInformationsType(List<InformationType> informationTypes) {
        mDaoSession.getInformationTypeDao().deleteAll();
        mDaoSession.getInformationTypeDao().insertOrReplaceInTx(informationTypes);
    }

    /**
     * 获取一个type的资讯
     */
    public List<Information> getInformations(String type) {
        QueryBuilder<Information> qb = mDaoSession.queryBuilder(Information.class);
        qb.orderAsc(new Property[]{
                InformationDao.Properties.Sort});
        qb.where(InformationDao.Properties.Type.eq(type));
        return qb.list();
    }

    /**
     * 获取资讯类型
     */
    public List<InformationType> getInformationsType() {
        QueryBuilder<InformationType> qb = mDaoSession.queryBuilder(InformationType.class);
        qb.orderAsc(new Property[]{
                InformationTypeDao.Properties.Sort});
        return qb.list();
    }

    /**
     * 保存一个分类的资讯
     */
    public void saveInformations(String type, List<Information> informations) {
        // Same replace pattern as savePhotos, scoped to one article type.
        List<Information> list = getInformations(type);
        mDaoSession.getInformationDao().deleteInTx(list);
        mDaoSession.getInformationDao().insertOrReplaceInTx(informations);
    }
}
