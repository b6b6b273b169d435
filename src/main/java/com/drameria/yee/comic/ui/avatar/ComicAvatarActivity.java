/*
 * Shows a swipeable pager of avatar images passed in through static fields, and lets the user save
 * the current image to the device or share it. Launcher.start copies the caller's list into
 * avatarList and records startPosition before starting the activity. initView then wires the
 * buttons, and setupPager builds one ImageView per entry and loads images as pages are selected.
 * Saving first goes through a permission request, whose success callback takes the current page's
 * URL, builds a file name from its extension and hands both to Downloader. Sharing loads the
 * bitmap and passes it to a dialog obtained from Router.
 */
package com.drameria.yee.comic.ui.avatar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.comm.regular.listener.DialogCallback;
import com.common.bmob.comic.AvatarImage;
import com.drameria.yee.common.router.Router;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.norbeno.frameworklib.utils.glide.ImageLoader.LoadCallback;
import com.norbeno.frameworklib.utils.glide.ImageLoader;

import base.BaseActivity;

import com.app.common.util.ImageDirUtils;

import databinding.ActivityComicAvatarBinding;

import download.Downloader;

import com.app.common.util.ToastUtils;

import androidx.viewpager.widget.PagerAdapter;

import com.comm.regular.PermissionHelper;
import config.FeatureFlags;

public final class ComicAvatarActivity extends BaseActivity {
    /**
     * Shared launcher instance; callers open this screen with LAUNCHER.start.
     */
    public static final Launcher LAUNCHER = new Launcher();

    public ActivityComicAvatarBinding binding;
    /**
     * Holds one ImageView per avatarList entry at the same index; the pager adapter holds this
     * same list, so index i in both is the same page.
     */
    public final ArrayList<ImageView> imageViews = new ArrayList<>();
    /**
     * Last selected page, used by onPageSelected to tell the swipe direction; it starts at 0.
     */
    public int previousPosition;

    /**
     * Page to show first; Launcher.start sets it and setupPager reads it, ignoring values outside
     * 0..size-1.
     */
    public static int startPosition;
    /**
     * Static hand-off filled by Launcher.start; loadImage, saveImage and shareAvatar all index it
     * by pager position and check it for null first.
     */
    public static List<? extends AvatarImage> avatarList = null;

    @Override
    public void inflateLayout() {
        binding = ActivityComicAvatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView() {
        // The click only asks for permission; the image is written from the permission success
        // callback.
        binding.saveButton.setOnClickListener(view -> requestStoragePermission());

        boolean openShare = FeatureFlags.INSTANCE.isShareEnabled();
        if (openShare) {
            binding.shareLayout.setOnClickListener(view -> shareAvatar());
        } else {
            // With sharing disabled the share area is hidden rather than left visible without a
            // listener.
            binding.shareLayout.setVisibility(View.GONE);
        }
        setupPager();
    }

    public final void setupPager() {

        // With no images nothing is built and the pager gets no adapter, so later save or share
        // lookups find no URL and return.
        if (avatarList == null || avatarList.isEmpty()) {
            return;
        }
        int mDataSize = avatarList == null ? 0 : avatarList.size();
        // Only index 0 is loaded here; the other views stay empty until their page or a neighbour
        // is selected. With 5 entries, 5 views are created and just the first is displayed.
        for (int i = 0; i < mDataSize; i++) {
            ImageView view = new ImageView(this);
            imageViews.add(view);
            if (i == 0) {
                loadImage(0);
            }
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.setImages(imageViews);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Loads the selected page plus the next one in the swipe direction: moving from 2
                // to 3 loads 3 and 4, moving back from 3 to 2 loads 2 and 1. Neighbours such as -1
                // or size are rejected by loadImage's bounds check.
                loadImage(i);
                // preload the neighbouring page in the swipe direction
                if (i < previousPosition) {
                    loadImage(i - 1);
                } else {
                    loadImage(i + 1);
                }
                previousPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Out-of-range start positions leave the pager on page 0; the listener is registered first
        // so that a page change made here is handled like a swipe.
        if (startPosition >= 0 && startPosition < mDataSize) {
            binding.viewPager.setCurrentItem(startPosition);
        }
    }

    public final void requestStoragePermission() {
        // PermissionHelper chooses the permissions to ask for; only onPermissionSuccess leads to
        // saving, and failures go to handleFailure with a flag telling whether the user chose
        // never to be asked again.
        PermissionHelper.request(this, PermissionHelper.getPermissions(this, false), true, new DialogCallback() {
            @Override
            public void onOkClick(View view) {

            }

            @Override
            public void onProtocalClick() {
                DialogCallback.super.onProtocalClick();
            }

            @Override
            public void onPolicyClick() {
                DialogCallback.super.onPolicyClick();
            }

            @Override
            public void onPermissionSuccess() {
                saveImage();
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                PermissionHelper.handleFailure(false, list);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                PermissionHelper.handleFailure(true, list);
            }

            @Override
            public void onNeverClick(View view) {
                DialogCallback.super.onNeverClick(view);
            }

            @Override
            public void onSuspendWindowStatus(boolean allowed) {
                DialogCallback.super.onSuspendWindowStatus(allowed);
            }

            @Override
            public void onPermissionStatus(List list) {
                DialogCallback.super.onPermissionStatus(list);
            }
        });
    }

    /**
     * Returns the URL it displayed, or null when the index falls outside either list, so callers
     * can pass neighbour indexes without checking them.
     */
    public final String loadImage(int index) {
        String url = null;
        if (index < 0 || index >= imageViews.size() || avatarList == null || index >= avatarList.size()) {
            return url;
        }
        ImageView view = imageViews.get(index);
        url = avatarList.get(index).getImage();
        ImageLoader.display(this, view, url);
        return url;
    }

    public final void saveImage() {

        if (avatarList == null)
            return;

        // The saved file is the one on the page now showing, read from the pager rather than
        // previousPosition.
        int current = binding.viewPager.getCurrentItem();
        String url = null;
        if (current >= 0 && current < avatarList.size()) {
            url = avatarList.get(current).getImage();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showToast("正在保存图片");
        String name = null;
        // strip the query string before looking at the file extension
        try {
            // With no '?' indexOf returns -1 and substring throws, so the catch keeps the whole
            // URL. For "a/b.jpg?x=1" this yields "a/b.jpg".
            name = url.substring(0, url.indexOf("?"));
        } catch (Exception e) {
            name = url;

        }
        // Only the extension survives: the name becomes the current time in milliseconds plus
        // .gif, .jpg, or .png for anything else, so "a.jpeg" is saved as .png.
        if (name.endsWith("gif") || name.endsWith("GIF")) {
            name = System.currentTimeMillis() + ".gif";
        } else if (name.endsWith("jpg") || name.endsWith("JPG")) {
            name = System.currentTimeMillis() + ".jpg";
        } else {
            name = System.currentTimeMillis() + ".png";
        }
        Downloader.getInstance().download(url,
                ImageDirUtils.getImageDir(),
                name,
                new Downloader.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        // The download may finish after the screen has closed; then no toast or
                        // broadcast is made.
                        if (!isActive()) {
                            return;
                        }
                        runOnUiThread(() -> {
                            hideProgress();
                            ToastUtils.show("下载成功，已保存到手机相册");

                            // Asks the system media scanner to index the new file so it appears in
                            // the gallery.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                            sendBroadcast(intent);
                        });
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFailure(Exception e) {
                        hideProgress();
                        ToastUtils.show("下载失败，请重试");
                    }
                });
    }

    public final void shareAvatar() {
        String imgUrl = null;
        if (avatarList != null) {
            int current = binding.viewPager.getCurrentItem();
            if (current >= 0 && current < avatarList.size()) {
                imgUrl = avatarList.get(current).getImage();
            }
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        // The dialog opens only once a decoded bitmap arrives; a load failure does nothing.
        ImageLoader.loadBitmap(this, imgUrl, new LoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (!isActive()) {
                    return;
                }
                // A recycled bitmap can no longer be drawn, so it is not passed to the dialog.
                if (bitmap != null && !bitmap.isRecycled()) {
                    Router.INSTANCE.mine().showDialog(ComicAvatarActivity.this, bitmap, getSupportFragmentManager());
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Used by the asynchronous callbacks to skip UI work once finish has started or the activity
     * is destroyed.
     */
    public final boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    public final void hideProgress() {

    }

    public final void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public static final class Launcher {


        /**
         * Null or empty lists start nothing. The list is copied into a new ArrayList, so later
         * adds or removals on the caller's list do not change the pages.
         */
        public final void start(Activity ac,
                                int currentPos,
                                List<? extends AvatarImage> avatarList) {

            if (avatarList == null || avatarList.isEmpty()) {
                return;
            }
            Intent intent = new Intent(ac, ComicAvatarActivity.class);
            ComicAvatarActivity.startPosition = currentPos;
            ArrayList<AvatarImage> mImageList = new ArrayList<>();
            mImageList.addAll(avatarList);
            ComicAvatarActivity.avatarList = mImageList;
            ac.startActivity(intent);
        }


    }

    /**
     * Pages are the prebuilt ImageViews: instantiateItem attaches the view itself and returns it
     * as the page key, which is why isViewFromObject compares by identity.
     */
    public static final class ImagePagerAdapter extends PagerAdapter {
        public ArrayList<ImageView> images = new ArrayList<>();

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in images, so it can be re-added later with its
            // loaded image.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView mImageView = images.get(position);
            // Layout params are set only on first attach; later re-attaches keep them.
            if (mImageView.getLayoutParams() == null) {
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mImageView.setLayoutParams(layoutParams);
            }
            container.addView(mImageView);
            return mImageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public final void setImages(ArrayList<ImageView> list) {
            // Keeps the given list reference, so the activity's imageViews and this adapter share
            // one list.
            images = list;
        }
    }


}
