/*
 * Shows three setting rows and refreshes each row's opened or closed state from SettingStatus
 * whenever the screen resumes. initView finds the rows in the layout set by initLayout, so the
 * lookups only succeed once that layout is in place.
 */
package com.torrilia.regular.ui;

import android.os.Bundle;

import com.torrilia.regular.ui.widget.SettingItemView;

import base.BaseActivity;

import status.SettingStatus;

import settingres.IdRes;
import settingres.LayoutRes;

public class PrivateActivity extends BaseActivity {
    public SettingItemView faceItem;
    public SettingItemView voiceItem;
    public SettingItemView locationItem;

    @Override
    public void initLayout() {
        setContentView(LayoutRes.activity_private);
    }

    @Override
    public void initView() {
        faceItem = (SettingItemView) findViewById(IdRes.face_item);
        voiceItem = (SettingItemView) findViewById(IdRes.voice_item);
        locationItem = (SettingItemView) findViewById(IdRes.location_item);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Status is read again on every resume rather than once in initData, so a change made while
     * another screen was in front shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each null check skips a row whose id was not found in the layout, which avoids a crash
        // if the layout lacks it.
        if (faceItem!=null){
            faceItem.setStatus(SettingStatus.isFaceOpen(PrivateActivity.this));
        }
        if (voiceItem!=null){
            voiceItem.setStatus(SettingStatus.isVoiceOpen(PrivateActivity.this));
        }
        if (locationItem!=null){
            locationItem.setStatus(SettingStatus.isLocationOpen(PrivateActivity.this));
        }
    }
}
