/*
 * loadAvatarImages asks AvatarBmobHelper for one page of a category, sized by
 * PageConfig.getPageSize(), and hands rows plus the requested page number back to the view, or the
 * error text on failure. Replies after the view is detached are dropped.
 */
package app.module.cartoon.main.mvp;

import com.common.bmob.BmobListener;
import com.common.bmob.comic.AvatarBmobHelper;

import java.util.List;

import common.lib.base.PageConfig;
import isay.bmoblib.appmm.cartoon.AvatarImage;
import shared.app.base.mvp.BasePresenter;

/** Loads the avatar images of one category page by page (Bmob table AvatarImage, by sort). */
public class HairStylePresenter extends BasePresenter<HairStyleView> {

    public HairStylePresenter(HairStyleView view) {
        super(view);
    }

    public void loadAvatarImages(int page, String type) {
        // The callback captures page, so each reply reports the page it was asked for even when
        // several requests are in flight.
        AvatarBmobHelper.queryAvatarImage(page, PageConfig.getPageSize(), type, new BmobListener<List<AvatarImage>>() {
            @Override
            public void onSuccess(List<AvatarImage> data) {
                // getView() is null after detachView, so a late reply is discarded.
                if (getView() != null) {
                    getView().onAvatarImagesLoaded(data, page);
                }
            }

            @Override
            public void onFailed(String error) {
                if (getView() != null) {
                    getView().onLoadFailed(error);
                }
            }
        });
    }
}
