/*
 * record stores the current wall-clock time in milliseconds under "key_update_time_" plus the type
 * name, overwriting the previous time for that type.
 */
package base.lib.common.util.record;

import prefs.SpHelper;

/**
 * 描述：记录各类本地缓存最后一次从云端刷新的时间
 */
public class UpdateRecorder {

    public enum UpdateType {
        HAIR_TYPE, HAIR_SEX_TYPE, PHOTO
    }

    public static void record(UpdateType type) {
        SpHelper.putLong("key_update_time_" + type.name(), System.currentTimeMillis());
    }
}
