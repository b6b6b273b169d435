/*
 * Shows a swipeable pager of avatar images and lets the user save or share the one on screen.
 * `start` copies the image list and start position into static fields before launching, because
 * the Intent carries no extras. `init` reads those fields back to build one ImageView per image,
 * so they must be set before the activity is created. Download goes through a permission request
 * whose `StorePermissionCallback` calls `saveImage`. `saveImage` picks a file name from the URL's
 * extension and hands the download to `Downloader` with a `SaveImageCallback`.
 */
package com.torrilia.cartoonlib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norbeno.frameworklib.utils.glide.ImageLoader;

import isay.bmoblib.appmm.cartoon.AvatarImage;

import java.util.ArrayList;
import java.util.List;

import app.main.module.ui.dialog.InviteDialog;
import app.vip.config.CartoonFlags;
import lib.cartoon.core.R;
import app.common.framework.base.BaseActivity;
import shared.app.base.mvp.BasePresenter;
import com.app.common.util.ClickUtils;
import com.app.common.util.ImageDirUtils;
import download.Downloader;
import com.comm.regular.PermissionHelper;

public class AvatarDetailActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    /**
     * Static and shared by every instance, so the most recent call to start decides the initial
     * page.
     */
    private static int startPosition;
    /**
     * Holds one ImageView per entry of avatarImages, at the same index; the adapter hands these
     * same views out instead of creating new ones.
     */
    private List<ImageView> pageViews = new ArrayList<>();
    /**
     * A fresh list filled by start, so later changes to the caller's list do not change the pages.
     */
    private static List<AvatarImage> avatarImages;
    int currentIndex = 0;


    public static void start(Activity activity, int position, List<AvatarImage> images) {
        // A null or empty list launches nothing and leaves the static fields holding their
        // previous values.
        if (images == null || images.size() <= 0) {
            return;
        }
        Intent intent = new Intent(activity, AvatarDetailActivity.class);
        startPosition = position;
        avatarImages = new ArrayList<>();
        avatarImages.addAll(images);
        activity.startActivity(intent);
    }

    @Override
    protected int getInitLayoutId() {
        return R.layout.activity_avatar_detail;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected void init() {
        findViewById(R.id.photo_lay_download).setOnClickListener(this);

        if (CartoonFlags.featureEnabled) {
            findViewById(R.id.photo_lay_share).setOnClickListener(this);
        } else {
            findViewById(R.id.photo_lay_share).setVisibility(View.GONE);
        }


        viewPager = findViewById(R.id.view_pager_photo);
        initViewPager();
    }

    private void initViewPager() {
        if (avatarImages == null || avatarImages.size() <= 0) {
            return;
        }
        int size = avatarImages.size();
        for (int i = 0; i < size; i++) {
            ImageView photoView = new ImageView(this);
            pageViews.add(photoView);
            // Only page 0 gets its image loaded here; the other views stay blank until loadImage
            // is called for their position.
            if(i == 0){
                loadImage(0);
            }
        }
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new AvatarPageChangeListener(this));
        // An out-of-range position leaves the pager on page 0, for example position 5 with 3
        // images.
        if (startPosition >= 0 && startPosition < size) {
            viewPager.setCurrentItem(startPosition);
        }
    }


    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the pre-built view for this position; destroyItem only detaches it, so the
            // same view can be added again when the user swipes back.
            ImageView imageView = pageViews.get(position);
            // Layout params are set only on first attach, and a reattached view keeps the ones it
            // already has.
            if (imageView.getLayoutParams() == null) {
                imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    String loadImage(int position) {
        // Checks the index against both lists so that neither get can throw. Returns the loaded
        // path, or null when the position is out of range.
        if (position >= 0 && position < pageViews.size() && position < avatarImages.size()) {
            ImageView imageView = pageViews.get(position);
            AvatarImage avatarImage = avatarImages.get(position);
            String path = avatarImage.getImage();
            ImageLoader.load(this, imageView, path);
            return path;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive too quickly after the previous one are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.photo_lay_download) {
            requestStoragePermission();
        } else if (id == R.id.photo_lay_share) {
            ImageView currentView = getCurrentImageView();
            // Falls back to the pager itself when there is no view for the current page.
            View imageView = currentView == null ? viewPager : currentView;
            InviteDialog.show(this, imageView, getSupportFragmentManager());
        }
    }

    private void requestStoragePermission() {
        // No permission list is passed here; when the request is granted, StorePermissionCallback
        // runs saveImage.
        PermissionHelper.request(this,
                null
                , new StorePermissionCallback(this));
    }

    private ImageView getCurrentImageView() {
        if (viewPager == null || pageViews == null) {
            return null;
        }
        int position = viewPager.getCurrentItem();
        if (position >= 0 && position < pageViews.size()) {
            return pageViews.get(position);
        }
        return null;
    }

    final void saveImage() {
        if (avatarImages == null || viewPager == null) {
            return;
        }
        int position = viewPager.getCurrentItem();
        String imagePath = null;
        // A position outside the list or a null entry leaves the path null, and the method returns
        // before the loading indicator is shown.
        if (position >= 0 && position < avatarImages.size()) {
            AvatarImage avatarImage = avatarImages.get(position);
            if (avatarImage != null) {
                imagePath = avatarImage.getImage();
            }
        }
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        showLoading("正在保存图片");
        String imageUrl = imagePath;
        // Strip the query string to read the file extension
        int indexSuffix = imagePath.indexOf("?");
        try {
            imagePath = imagePath.substring(0, indexSuffix);
        } catch (Exception e) {
        }
        String fileName;
        // Matches only all-lowercase or all-uppercase suffixes; "x.jpeg" and "x.Jpg" both fall
        // through to ".png".
        if (imagePath.endsWith("gif") || imagePath.endsWith("GIF")) {
            // Names the file by the current time in milliseconds, so two saves in the same
            // millisecond share a name.
            fileName = System.currentTimeMillis() + ".gif";
        } else if (imagePath.endsWith("jpg") || imagePath.endsWith("JPG")) {
            fileName = System.currentTimeMillis() + ".jpg";
        } else {
            fileName = System.currentTimeMillis() + ".png";
        }
        // Downloads imageUrl, which still has its query string, not the stripped path that was
        // used only to read the extension.
        Downloader.getInstance().download(imageUrl, ImageDirUtils.getImageDir(), fileName,
                new SaveImageCallback(this));
    }
}
