/*
 * LitePal database model for one image entry: an id, an image URL and a love flag. LitePalSupport
 * provides persistence. The column annotation makes imageUrl unique with a default of "", so two
 * rows cannot hold the same URL.
 */
package com.norbeno.frameworklib.litepal;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class LBeautyInfo extends LitePalSupport {

    private int id;

    @Column(unique = true,defaultValue = "")
    private String imageUrl;

    private boolean isLove =false;

    @Override
    public long getBaseObjId() {
        return super.getBaseObjId();
    }

    /**
     * Sets all three fields in one call. Nothing is saved until a LitePal save method is called on
     * the object.
     */
    public void set(int id ,String imageUrl,boolean isLove){
        this.id = id;
        this.imageUrl = imageUrl;
        this.isLove = isLove;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLove() {
        return isLove;
    }

    public void setLove(boolean love) {
        isLove = love;
    }
}
