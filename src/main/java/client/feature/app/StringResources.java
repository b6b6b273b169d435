package client.feature.app;

import com.torrilia.cartoon.R;

/** Strings under the names the recharge fragments use. */
public final class StringResources {
    public static final int str_vip_detail = R.string.str_vip_detail;
}
