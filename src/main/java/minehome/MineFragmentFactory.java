/*
 * Supplies the mine tab's page through one shared instance: each create() call returns whatever
 * MineFragment.newInstance() gives.
 */
package minehome;

import androidx.fragment.app.Fragment;

import com.norbeno.ydhairpaint.ui.fragment.MineFragment;

/** The mine tab's page (RouterMine.getMineFragment): MineFragment. */
public final class MineFragmentFactory {

    public static final MineFragmentFactory INSTANCE = new MineFragmentFactory();

    private MineFragmentFactory() {
    }

    public Fragment create() {
        return MineFragment.newInstance();
    }
}
