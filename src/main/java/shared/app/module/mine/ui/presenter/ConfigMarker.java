/*
 * Declares no members; ConfigPresenter implements it without gaining any methods.
 */
package shared.app.module.mine.ui.presenter;

public interface ConfigMarker {
}
