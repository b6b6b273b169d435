package event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

/** Asks MainActivity to show a tab: post the tab's tag on LiveEventBus under KEY. */
public final class TabSwitchEvent {

    public static final TabSwitchEvent INSTANCE = new TabSwitchEvent();

    public static final String KEY = "TabSwitchEvent";

    private TabSwitchEvent() {
    }

    public void observe(LifecycleOwner owner, Observer<String> observer) {
        LiveEventBus.get(KEY, String.class).observe(owner, observer);
    }
}
