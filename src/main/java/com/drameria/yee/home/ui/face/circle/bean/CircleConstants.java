/*
 * Fixed set of three list tabs, each pairing a numeric type code (1, 2 or 3) with the title shown
 * for it.
 */
package com.drameria.yee.home.ui.face.circle.bean;

public enum CircleConstants {
    TYPE_NEWEST_LIST(1, "最新"),
    TYPE_SCORE_LIST(2, "月榜"),
    TYPE_MINE_LIST(3, "我的");

    private final int type;
    private final String title;

    CircleConstants(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public final int getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }
}
