/*
 * Uploads a user feedback entry to the Bmob backend. report first makes sure BmobUtils is
 * initialised, starting the asynchronous init if it is not, and only then calls exereport.
 * exereport copies the arguments into a FeedbackInfo and saves it asynchronously. The listener,
 * which may be null, gets either the save result or an error message from BmobError.
 */
package com.common.bmob.feedback;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobError;
import com.common.bmob.BmobListener;
import com.common.bmob.BmobUtils;

public class FeedBackBmobHelper {

  public static void report(final String appTag,
                          final String userId,
                          final String userName,
                          final String userAvatar,
                          final String des,
                          final String img,
                          final String tel,
                          final String vip,
                          final BmobListener listener) {
    BmobUtils bmobUtils = BmobUtils.INSTANCE;
    if (!bmobUtils.hasInit()) {
      // Init is asynchronous, so the upload starts only from its success callback. If init fails,
      // nothing is saved and the listener gets a fixed message asking the user to reopen the app.
      bmobUtils.init(new BmobListener<Boolean>() {
        @Override
        public void onSuccess(Boolean ok) {
          exereport(appTag,
              userId,
              userName,
              userAvatar,
              des,
              img,
              tel,
              vip,
              listener);
        }

        @Override
        public void onFailed(String errorMsg) {
          if (listener != null) {
            listener.onFailed("发生错误，请重新打开APP~");
          }
        }
      });
    } else {
      exereport(appTag,
          userId,
          userName,
          userAvatar,
          des,
          img,
          tel,
          vip,
          listener);
    }

  }

  /**
   * Assumes Bmob is already initialised, so callers that cannot be sure should go through report.
   */
  public static void exereport(final String appTag,
                                       final String userId,
                                       final String userName,
                                       final String userAvatar,
                                       final String des,
                                       final String img,
                                       final String tel,
                                       final String vip,
                                       final BmobListener listener) {
    final FeedbackInfo info = new FeedbackInfo();
    info.setApp(appTag);
    info.setUserId(userId);
    info.setUserName(userName);
    info.setUserAvatar(userAvatar);
    info.setDes(des);
    info.setImg(img);
    info.setTel(tel);
    info.setVip(vip);
    // The save completes asynchronously, and done is called later with either a result string or
    // an exception.
    info.save(new SaveListener<String>(){

      @Override
      public void done(String result, BmobException e) {
        // With a null listener, both success and failure are silently dropped.
        if (e == null){
          if (listener != null) {
            listener.onSuccess(result);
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
