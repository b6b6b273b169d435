/*
 * Shows the privacy settings screen, whose camera, microphone and location rows display statuses
 * read from SettingStatus. PrivateSetLauncher opens it with a plain intent that has no extras.
 * initViewBinding must run before onResume, because onResume reads the binding and throws if it is
 * unset. initView and initData are empty, so all display work happens on resume.
 */
package com.velnonex.ding.mine.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import databinding.PrivateSetBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import status.SettingStatus;

public final class PrivateSetActivity extends BaseActivity {

    /**
     * One shared launcher. The marker constructor ignores its argument and only delegates to the
     * no-arg one, so passing null is harmless.
     */
    public static final PrivateSetLauncher launcher = new PrivateSetLauncher(null);
    public PrivateSetBinding viewBiding;

    public static final class PrivateSetLauncher {
        public PrivateSetLauncher() {
        }

        public PrivateSetLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context) {
            // A null context is skipped silently and nothing is started.
            if (context != null) {
                context.startActivity(new Intent(context, PrivateSetActivity.class));
            }
        }
    }

    @Override
    public void initViewBinding() {
        PrivateSetBinding inflate = PrivateSetBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        viewBiding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        // The statuses are read again on every resume, so a permission changed in system settings
        // while the user was away shows up on return.
        super.onResume();
        PrivateSetBinding privateSetBinding = viewBiding;
        if (privateSetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBiding");
            privateSetBinding = null;
        }
        privateSetBinding.itemCamera.setStatus(SettingStatus.getCameraStatus(this));
        privateSetBinding.itemMicrophone.setStatus(SettingStatus.getMicrophoneStatus(this));
        privateSetBinding.itemLocation.setStatus(SettingStatus.getLocationStatus(this));
    }
}
