/*
 * Data object for one post stored on Bmob: the poster's id, avatar and nickname, an image name, a
 * score and the text that goes with it. MomentBmobHelper fills it through the setters before
 * saving and gets lists of it back from its queries. In those queries userId, createdAt and score
 * drive the filtering and ordering.
 */
package com.common.bmob.moment;

import androidx.annotation.Keep;

import cn.bmob.v3.BmobObject;

@Keep
public final class MomentInfo extends BmobObject {

    /**
     * queryMineList filters on this field with an equality match.
     */
    private String userId;

    private String userAvatar;

    private String userNick;

    private String imageName;

    private String scoreInfo;

    /**
     * This is a primitive double, so an unset score is 0.0 rather than null; queryMonthScore's
     * "-score" ordering ranks posts by it.
     */
    private double score;

    public final String getImageName() {
        return this.imageName;
    }

    public final double getScore() {
        return this.score;
    }

    public final String getScoreInfo() {
        return scoreInfo;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNick() {
        return this.userNick;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setScoreInfo(String scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public final void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserNick(String userNick) {
        this.userNick = userNick;
    }

}
