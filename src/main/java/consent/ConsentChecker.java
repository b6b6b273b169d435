package consent;

import android.content.Context;
import android.content.Intent;

import com.ixvolia.mojinclx.splash.SplashActivity;

import app.base.core.util.ContextProvider;
import privacy.PrivacyState;

/** Checks that the user has agreed to the privacy policy; without it the app goes back to the splash, which asks. */
public final class ConsentChecker {

    public static boolean hasConsented() {
        return PrivacyState.isAgreed();
    }

    public void check() {
        Context context = ContextProvider.getContext();
        // NEW_TASK is required when the context is not an activity. CLEAR_TASK drops the current
        // back stack, so Back cannot return past the splash.
        context.startActivity(new Intent(context, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
