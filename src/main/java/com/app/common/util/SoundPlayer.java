/*
 * Plays a sound effect through one lazily built SoundPool. The constructor loads a raw resource
 * sample and an asset mp3. getInstance creates the single instance on first call and reads the
 * enable flag from preferences, defaulting to false. play then sounds sample id 1 at the shared
 * static volume, but only while enabled.
 */
package com.app.common.util;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import app.resources.ids.PictureResIds;
import app.base.core.util.ContextProvider;
import prefs.SpHelper;

import java.io.IOException;

public class SoundPlayer {
    private static SoundPlayer instance;
    private SoundPool soundPool;

    public static float volume = 0.6f;
    private boolean enabled = true;

    private SoundPlayer() {
        // API 21 and later use the Builder with media attributes, older versions the legacy
        // constructor; both allow three simultaneous streams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(3);
            AudioAttributes.Builder attr = new AudioAttributes.Builder();
            attr.setUsage(AudioAttributes.USAGE_MEDIA);
            attr.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            builder.setAudioAttributes(attr.build());
            soundPool = builder.build();
        } else
            soundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 0);

        // The id returned by load is not kept; play() refers to its sample only by the fixed id 1.
        soundPool.load(ContextProvider.getApplication(), PictureResIds.take_photo, 1);

        AssetFileDescriptor fileDescriptor = null;
        try {
            // If the asset cannot be opened, only this sample is skipped and construction still
            // finishes.
            fileDescriptor = ContextProvider.getApplication().getAssets().openFd("common/guoguan.mp3");
            soundPool.load(fileDescriptor, 1);
            fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
            // The flag is read only when the instance is first created, so later preference
            // changes do not reach this instance.
            instance.enabled = SpHelper.getBoolean("key_voice_enable", false);
        }
        return instance;
    }

    public void play() {
        if (enabled) {
            // Arguments are left/right volume, priority 0, no loop and normal playback rate 1.
            soundPool.play(1, volume, volume, 0, 0, 1);
        }
    }
}
