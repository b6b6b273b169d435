/*
 * Holds one entry of the home-screen game list: a tag, a drawable resource id for the icon, an
 * icon URL and a display name. The constructor sets all four values together, and each can be read
 * or replaced through its getter and setter. Nothing here checks for null or chooses between the
 * id and the URL.
 */
package com.torrilia.commonlib.bean;

/**
 * 首页游戏列表实体类
 */
public class MainGameInfo {

    /**
     * 游戏标记
     */
    private String tag;
    /**
     * 游戏图标
     */
    private int drawableId;
    /**
     * 游戏图标url
     */
    private String drawableUrl;
    /**
     * 游戏名称
     */
    private String name;

    public MainGameInfo(String tag, int drawableId, String drawableUrl, String name) {
        super();
        this.tag = tag;
        this.drawableId = drawableId;
        this.drawableUrl = drawableUrl;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getDrawableUrl() {
        return drawableUrl;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setDrawableUrl(String drawableUrl) {
        this.drawableUrl = drawableUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
