package client.feature.app;

import com.torrilia.cartoon.R;

/** Drawables under the names the recharge fragments use. */
public final class DrawableResources {
    public static final int shape_1dp_vip_n = R.drawable.shape_1dp_vip_n;
    public static final int shape_1dp_vip_yellow = R.drawable.shape_1dp_vip_yellow;
}
