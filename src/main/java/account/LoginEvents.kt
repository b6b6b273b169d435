package account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.drameria.yee.common.config.user.LoginOv
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The login/VIP state changed: a login completed (LoginViewModel) or a WeChat payment went through
 * (the pay result screen). Observers get `true` for a success; screens re-read LoginState.
 */
object LoginEvents {

    private const val KEY = "LoginOv"

    fun setLoginSuccess(success: Boolean) {
        LiveEventBus.get<LoginOv>(KEY).post(LoginOv(success))
    }

    fun setPaySuccess(success: Boolean) {
        LiveEventBus.get<LoginOv>(KEY).post(LoginOv(success))
    }

    fun observe(owner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
        LiveEventBus.get<LoginOv>(KEY).observe(owner) { onChanged(it.success) }
    }

    fun observeLogin(owner: LifecycleOwner, observer: Observer<Boolean>) {
        LiveEventBus.get<LoginOv>(KEY).observe(owner) { observer.onChanged(it.success) }
    }
}
