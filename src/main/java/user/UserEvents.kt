package user

import androidx.lifecycle.LifecycleOwner
import com.drameria.yee.common.config.user.UserOv
import com.jeremyliao.liveeventbus.LiveEventBus

/** The user logged in (`true`) or out (`false`); posted by LoginViewModel after a login. */
object UserEvents {

    private const val KEY = "UserOv"

    fun post(loggedIn: Boolean) {
        LiveEventBus.get<UserOv>(KEY).post(UserOv(loggedIn))
    }

    fun observe(lifecycleOwner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
        LiveEventBus.get<UserOv>(KEY).observe(lifecycleOwner) { onChanged(it.success) }
    }
}
