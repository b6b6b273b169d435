package app.module.cartoon.main.mvp;

import java.util.List;

import isay.bmoblib.appmm.cartoon.AvatarImage;

/** One avatar grid: a page of images arrived (page counts from 0), or loading failed. */
public interface HairStyleView {

    void onAvatarImagesLoaded(List<AvatarImage> avatarImages, int page);

    void onLoadFailed(String msg);
}
