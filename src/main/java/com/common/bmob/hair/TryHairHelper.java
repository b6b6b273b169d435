/*
 * Runs asynchronous Bmob queries for articles, article categories and photos. Each result is
 * forwarded to the listener as a list, or as an error message from BmobError. The article and
 * photo queries filter by type, order by sort and page 15 rows at a time, so page is zero-based:
 * page 2 skips 30 rows and returns rows 31 to 45.
 */
package com.common.bmob.hair;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.common.bmob.BmobError;
import com.common.bmob.BmobListener;

import java.util.List;

public class TryHairHelper {

  public static void queryInformation(final String hairType, final int page, final BmobListener listener) {
    BmobQuery<Information> query = new BmobQuery<>();
    query.addWhereEqualTo("type", hairType);
    query.order("sort");
    query.setLimit(15);
    // skip is page * 15, so page 0 starts at the first row.
    query.setSkip(page * 15);
// 执行查询方法
    query.findObjects(new FindListener<Information>() {
      @Override
      public void done(List<Information> object, BmobException e) {
        if (listener != null) {
          if (e == null) {
            listener.onSuccess(object);
          } else {
            listener.onFailed(BmobError.getErrorMsg(e));
          }
        }
      }
    });
  }

  /**
   * Has no filter, order or limit, so it relies on Bmob's defaults for how many rows come back.
   */
  public static void queryInformationType(BmobListener listener) {
    final BmobQuery<InformationType> query = new BmobQuery<>();
    query.findObjects(new FindListener<InformationType>() {
      @Override
      public void done(List<InformationType> data, BmobException e) {
        if (listener != null) {
          if (e == null) {
            listener.onSuccess(data);
          } else {
            listener.onFailed(BmobError.getErrorMsg(e));
          }
        }
      }
    });
  }

  public static void queryPhoto(final int type, final int page, final BmobListener listener) {
    final BmobQuery<Photos> query = new BmobQuery<>();
    // Compares type as an integer here, while queryInformation compares it as a string.
    query.addWhereEqualTo("type", type);
    query.order("sort");
    query.setLimit(15);
    query.setSkip(page * 15);
// 执行查询方法
    query.findObjects(new FindListener<Photos>() {
      @Override
      public void done(List<Photos> object, BmobException e) {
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
}
