/*
 * loadAvatarTypes sends one query through AvatarBmobHelper and hands the result to the view if it
 * is still attached. A failed query is passed on as a null list.
 */
package app.module.cartoon.main.mvp;

import com.common.bmob.BmobListener;
import com.common.bmob.comic.AvatarBmobHelper;

import java.util.List;

import isay.bmoblib.appmm.cartoon.AvatarType;
import shared.app.base.mvp.BasePresenter;

/** Loads the avatar categories (Bmob table AvatarType, by sort) for the tab strip. */
public class AvatarListPresenter extends BasePresenter<AvatarListView> {

    public AvatarListPresenter(AvatarListView view) {
        super(view);
    }

    public void loadAvatarTypes() {
        AvatarBmobHelper.queryAvatarType(new BmobListener<List<AvatarType>>() {
            @Override
            public void onSuccess(List<AvatarType> data) {
                // getView() is null once the presenter is detached, so a reply arriving after the
                // screen is gone is dropped.
                if (getView() != null) {
                    getView().onAvatarTypesLoaded(data);
                }
            }

            @Override
            public void onFailed(String error) {
                // The error text is dropped; the view only sees null.
                if (getView() != null) {
                    getView().onAvatarTypesLoaded(null);
                }
            }
        });
    }
}
