package com.torrilia.regularlib.ui.widget;

import android.view.View;

import com.app.common.util.ClickUtils;
import com.comm.regular.utils.NavUtils;

/** A SettingItemView's tap: opens the app's page in the system settings, where its permissions are set. */
class SettingItemClickListener implements View.OnClickListener {

    final SettingItemView itemView;

    SettingItemClickListener(SettingItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            NavUtils.startSettingActivity(itemView.getContext());
        }
    }
}
