/*
 * Builds a ReportInfo from the four given strings and saves it to Bmob as a new record. If the
 * callback is not null, it gets the string the save reports on success, or a message from
 * BmobError on failure. Both results are Strings, so their type alone cannot tell them apart.
 */
package isay.bmoblib.appmm.report;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import com.common.bmob.BmobError;
import common.base.core.ResultCallback;

public class ReportBmobHelper {

    public static void report(String userId,String phoneWx,String reason,String info,final ResultCallback listener) {
        ReportInfo reportInfo=new     ReportInfo();
          reportInfo.setUserId(userId);
        reportInfo.setPhoneWx(phoneWx);
        reportInfo.setReason(reason);
        reportInfo.setInfo(info);
        reportInfo.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if (e == null) {
                    if (listener != null) {
                        listener.onResult((Object) s);
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(BmobError.getErrorMsg(e));
                    }
                }
            }
        });

    }

}
