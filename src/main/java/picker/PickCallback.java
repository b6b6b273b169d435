/*
 * Receives pick()'s outcome: the chosen media list, or onCancel when the user leaves without
 * choosing.
 */
package picker;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 图片选择结果
 */
public interface PickCallback {
    void onResult(ArrayList<LocalMedia> result);

    void onCancel();
}
