/*
 * Handles a Long result through oloeovee: while the held SetActivity is alive, it shows a toast,
 * logs out through UserManager, opens LoginActivity and posts event 101 on the default EventBus.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import com.norbeno.frameworklib.event.EventMessage;
import com.norbeno.frameworklib.user.UserManager;
import com.zhpan.idea.net.common.eloleeoo_2;

import com.app.common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import com.velnonex.ding.mine.ui.login.LoginActivity;

// 账号注销事件处理
class LogoutObserver extends eloleeoo_2<Long> {
    final SetActivity activity;

    LogoutObserver(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void oloeovee(Long aLong) {
        // The Long value is ignored, and every step is skipped once the activity is finishing or
        // destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ToastUtils.show("账号注销成功");
            UserManager.getInstance().logout();
            LoginActivity.Companion.start(activity);
            EventBus.getDefault().post(new EventMessage(101));
        }
    }

}
