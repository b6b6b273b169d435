package service;

import com.drameria.yee.common.router.IApp;
import com.drameria.yee.common.router.Router;

/** Where the app module offers its services to the other modules: the Router, under the app's id (0). */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    public void register(IApp provider) {
        Router.INSTANCE.register(Router.ID_APP, provider);
    }
}
