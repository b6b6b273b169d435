package shared.app.base.mvp;

/**
 * The presenter half of an MVP pair. The screen that creates it attaches it after creation and
 * detaches it when it goes, so callbacks that arrive later find getView() == null.
 */
public abstract class BasePresenter<V> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void attachView() {
    }

    public void detachView() {
        view = null;
    }
}
