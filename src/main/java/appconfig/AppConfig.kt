package appconfig

import com.drameria.yee.common.router.Router

/** Screens go through a skin module's router (Router.skin()) only when such a module is registered. */
object AppConfig {
    @JvmStatic
    fun isRouterEnabled(): Boolean = Router.has(Router.ID_SKIN)
}
