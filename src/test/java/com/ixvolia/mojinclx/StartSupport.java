package com.ixvolia.mojinclx;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.common.bmob.BmobUtils;

import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;

import standin.StandInServers;
import testsupport.StandIns;

/** The start path's test setting: stand-in servers behind the app's server settings, Bmob not yet started. */
final class StartSupport {

    private StartSupport() {
    }

    /**
     * hasInit is a private field on a singleton that outlives each test, so it is reset by
     * reflection. Renaming the field makes this throw NoSuchFieldException.
     */
    static StandInServers startServers() throws Exception {
        StandInServers servers = StandIns.start();
        Field hasInit = BmobUtils.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(BmobUtils.INSTANCE, false);
        return servers;
    }

    /** The screen the activity opens next, once its loads have answered (up to 10 s). */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent next = null;
        // 1000 rounds of 10 ms give the 10 s cap. Each round idles the main looper so posted
        // answers reach the activity, and the loop stops at the first started intent.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        // the main screen's face tab repeats its demo scan endlessly: from now on frames only run when a test advances the clock
        ShadowChoreographer.setPaused(true);
        return next;
    }
}
