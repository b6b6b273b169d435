package analytics;

/**
 * Stand-in for the app's page-analytics switch (its service is unknown and not served): it keeps
 * whether collecting is on; nothing is collected or sent.
 */
public final class Analytics {

    public static final Analytics instance = new Analytics();

    private boolean enabled;

    private Analytics() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
