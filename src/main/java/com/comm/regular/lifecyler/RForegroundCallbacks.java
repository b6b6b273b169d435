/*
 * Tracks whether the app is in the foreground through one instance registered for every activity
 * lifecycle event on the Application. A resume marks the app foreground at once. A pause only
 * schedules a check CHECK_DELAY ms later, which flips the state to background if no resume arrived
 * in between, so moving between two activities is not reported as a trip to the background.
 * Activities whose class is in the static white list are left out of this pause/resume logic. The
 * other lifecycle events are forwarded to registered RLifecycleListener objects, each call wrapped
 * so that one throwing listener does not stop the rest.
 */
package com.comm.regular.lifecyler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 判断APP位于前台还是后台（Activity暂停后延迟检查是否仍处于暂停状态）
 * <p>
 * Keep a reference to the Application object if you use this class
 * 如果使用此类，请保留对Application对象的引用
 */
public class RForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public static final long CHECK_DELAY = 500;
    public static final String TAG = RForegroundCallbacks.class.getName();
    /**
     * Static and shared by every caller. Listed classes skip pause/resume tracking but still reach
     * listeners for create, start, stop, save and destroy.
     */
    private static List<Class> whiteClass = new ArrayList<>();

    public static void setWhiteClass(List<Class> whiteClass1) {
        whiteClass.clear();
        whiteClass.addAll(whiteClass1);
    }

    private static RForegroundCallbacks INSTANCE;

    public static RForegroundCallbacks get(Application application) {
        if (INSTANCE == null) {
            init(application);
        }
        return INSTANCE;
    }

    public static RForegroundCallbacks get() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke " +
                    "at least once with parameterised init/get");
        }
        return INSTANCE;
    }

    public static RForegroundCallbacks get(Context ctx) {
        if (INSTANCE == null) {
            Context context = ctx.getApplicationContext();
            if (context instanceof Application) {
                return init((Application) context);
            }
            throw new IllegalStateException("Foreground is not initialised and cannot obtain the Application object");
        }
        return INSTANCE;
    }

    /**
     * Idempotent: the callbacks are registered only on the first call, and later calls return that
     * same instance even when given a different Application.
     */
    public static RForegroundCallbacks init(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new RForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(INSTANCE);
        }
        return INSTANCE;
    }

    /**
     * foreground starts false, so the first tracked resume counts as a transition and fires
     * onBecameForeground. paused records whether the latest tracked event was a pause.
     */
    private boolean foreground = false, paused = true;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * instance, and that thread must have one.
     */
    private Handler handler = new Handler();
    /**
     * Copy-on-write lets a listener add or remove itself from inside a callback without breaking
     * the loop that is running.
     */
    private List<RLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private Runnable check;

    public void addListener(RLifecycleListener listener) {
        listeners.add(listener);
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (RLifecycleListener l : listeners) {
            try {
                l.onActivityCreated(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        for (RLifecycleListener l : listeners) {
            try {
                l.onActivityDestroyed(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Class clazz = activity.getClass();
        if (whiteClass.contains(clazz)) {
            return;
        }

        // Only a weak reference is captured, so the delayed task does not keep the paused activity
        // alive. If the activity is collected before the check runs, the check changes nothing.
        final WeakReference<Activity> activityRef = new WeakReference<Activity>(activity);
        paused = true;
        // Cancelling the previous check before posting a new one leaves at most one check pending.
        if (check != null)
            handler.removeCallbacks(check);
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                Activity ref = activityRef.get();
                if (ref == null) return;
                // Example: A pauses at t=0 and B resumes at t=100. The resume sets paused to false
                // and removes this check, so no event fires. If nothing resumes by t=500, both
                // flags hold and listeners get onBecameBackground once.
                if (foreground && paused) {
                    foreground = false;
                    for (RLifecycleListener l : listeners) {
                        try {
                            l.onBecameBackground(ref);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, CHECK_DELAY);
    }


    @Override
    public void onActivityResumed(Activity activity) {
        Class clazz = activity.getClass();
        if (whiteClass.contains(clazz)) {
            return;
        }
        paused = false;
        // Read before foreground is set, so onBecameForeground fires only on a
        // background-to-foreground transition, not on every resume.
        boolean wasBackground = !foreground;
        foreground = true;
        // Removing the pending check here stops a quick activity switch from being reported as
        // going to the background.
        if (check != null)
            handler.removeCallbacks(check);
        if (wasBackground) {
            for (RLifecycleListener l : listeners) {
                try {
                    l.onBecameForeground(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (RLifecycleListener l : listeners) {
            try {
                l.onActivitySaveInstanceState(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (RLifecycleListener l : listeners) {
            try {
                l.onActivityStarted(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        List<RLifecycleListener> lifecycleListeners = listeners;
        if (lifecycleListeners != null) {
            for (RLifecycleListener l : lifecycleListeners) {
                try {
                    l.onActivityStopped(activity);
                } catch (Exception e) {
                }
            }
        }
    }

    public void removeListener(RLifecycleListener listener) {
        listeners.remove(listener);
    }

}
