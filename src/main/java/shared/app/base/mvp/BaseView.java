package shared.app.base.mvp;

/** Marker of the view half of an MVP pair. */
public interface BaseView {
}
