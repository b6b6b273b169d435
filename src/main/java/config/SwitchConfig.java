package config;

import com.torrilia.commonlib.bean.ConfigInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The server's switches (params of application/param/getParamAll, loaded at the splash): "1" is on. */
public final class SwitchConfig {

    public static final SwitchConfig INSTANCE = new SwitchConfig();

    private final Map<String, String> switches = new HashMap<>();
    private boolean loaded;

    private SwitchConfig() {
    }

    public synchronized void setSwitches(List<ConfigInfo> params) {
        switches.clear();
        if (params != null) {
            for (ConfigInfo param : params) {
                if (param != null && param.getParamcode() != null) {
                    switches.put(param.getParamcode(), param.getParamvalue());
                }
            }
        }
        loaded = true;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    public synchronized boolean isSwitchOn(String key) {
        return "1".equals(switches.get(key));
    }

    /** The switch, or fallback when the server has not named it. */
    public synchronized boolean getSwitch(String key, boolean fallback) {
        return switches.containsKey(key) ? isSwitchOn(key) : fallback;
    }
}
