package config;

import app.base.core.util.ContextProvider;
import app.vip.config.CartoonFlags;
import app.common.util.channel.ChannelResolver;

/** Build settings: the distribution channel (manifest meta-data UMENG_CHANNEL, "" when none) and the app type. */
public final class FeatureFlags {

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /** This build is the cartoon app; a "skin" build has no Bmob back end. */
    public static final String APP_TYPE = "cartoon";

    private FeatureFlags() {
    }

    public String getChannel() {
        String channel = ChannelResolver.getChannel(ContextProvider.getContext());
        // Callers never get null: a null from the resolver becomes the empty string.
        return channel == null ? "" : channel;
    }

    public String getAppType() {
        return APP_TYPE;
    }

    /** SetActivity's logout row shows when the login feature is on (CartoonFlags.loggedIn). */
    public boolean shouldShowLogout() {
        // Read on each call, so a change to CartoonFlags.loggedIn shows on the next call.
        return CartoonFlags.loggedIn;
    }

    /** WeChat login checks that WeChat is installed; no build skips that check. */
    public static boolean isInstallCheckSkipped() {
        return false;
    }

    /** The paid features (comic, VIP wall) are on: the runtime switch CartoonFlags.featureEnabled. */
    public boolean isFeatureOn() {
        return CartoonFlags.featureEnabled;
    }

    /** Sharing is offered: CartoonFlags.sharedApp. */
    public boolean isShareEnabled() {
        return CartoonFlags.sharedApp;
    }
}
