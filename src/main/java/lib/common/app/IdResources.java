package lib.common.app;

import com.torrilia.cartoon.R;

/** View ids under the names the commonlib widgets use. */
public final class IdResources {
    public static final int view_recharge_view = R.id.view_recharge_view;
}
