package testsupport;

import com.app.common.util.ClickUtils;

import java.lang.reflect.Field;

/** ClickUtils' 300 ms guard is static and Robolectric's clock restarts each test: an earlier test's click must not swallow this one's. */
public final class ClickGuard {
    public static void reset() throws ReflectiveOperationException {
        Field lastClick = ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // A static field, so the target is null; 0 makes the next click count as far from the
        // last.
        lastClick.set(null, 0L);
    }
}
