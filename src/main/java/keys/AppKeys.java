package keys;

/**
 * The SDK keys the app starts with, placeholders ("YOUR_...") like its other keys:
 * Umeng is a stand-in that needs none, and the Bmob stand-in keeps its tables on this machine under any app id.
 */
public final class AppKeys {

    /**
     * Each getter returns a fixed literal. Changing the literal here changes it for every caller.
     */
    public static final AppKeys INSTANCE = new AppKeys();

    private AppKeys() {
    }

    public String getUmengKey() {
        return "YOUR_UMENG_APP_KEY";
    }

    public String getBmobAppId() {
        return "YOUR_BMOB_APP_ID";
    }

    public String getBmobApiKey() {
        return "YOUR_BMOB_API_KEY";
    }
}
