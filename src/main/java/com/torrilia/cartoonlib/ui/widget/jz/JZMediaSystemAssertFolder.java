/*
 * Builds a new MediaPlayer on its own handler thread for each prepare and feeds it a descriptor
 * for the named asset, routing every player event back to this engine.
 */
package com.torrilia.cartoonlib.ui.widget.jz;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * JiaoZi's MediaPlayer engine playing a file from the app's assets: the data source url is the asset's name
 * ("home.mp4"). Everything but the data source is JZMediaSystem's.
 */
public class JZMediaSystemAssertFolder extends JZMediaSystem {

    public JZMediaSystemAssertFolder(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // The no-argument Handler binds to the calling thread's looper, so prepare must run on a
        // thread that has one, such as the main thread.
        handler = new Handler();
        mMediaHandler.post(() -> {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                // The descriptor may be closed once setDataSource returns, so try-with-resources
                // closes it before preparing.
                try (AssetFileDescriptor fd = jzvd.getContext().getAssets()
                        .openFd(jzvd.jzDataSource.getCurrentUrl().toString())) {
                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
                mediaPlayer.prepareAsync();
                if (SAVED_SURFACE != null) {
                    mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                }
            } catch (Exception e) {
                // Any failure is only printed; no error callback reaches the video view.
                e.printStackTrace();
            }
        });
    }
}
