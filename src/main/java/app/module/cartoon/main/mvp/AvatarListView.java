package app.module.cartoon.main.mvp;

import java.util.List;

import isay.bmoblib.appmm.cartoon.AvatarType;

/** The avatar category screen: gets the AvatarType rows (null or empty when none could be loaded). */
public interface AvatarListView {

    void onAvatarTypesLoaded(List<AvatarType> types);
}
