/*
 * Plain view of a feed post that DynamicHelper.queryData fills with Gson from the JSON of
 * DynamicItemBmob rows, adding the row's update time as a string.
 */
package isay.bmoblib.appmm.dynamic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicItemInfo {

    /**
     * 用户
     */
    private String user;

    /**
     * 内容
     */
    private String content;

    /**
     * 图片列表
     */
    private List<String> img;

    /**
     * 更新时间
     */
    @SerializedName(value = "updatedAt", alternate = "updateTime")
    private String updateTime;

    /**
     * 颜色
     */
    private String color;

    /**
     * Gson creates instances without calling this constructor, so it serves only code that builds
     * items directly.
     */
    public DynamicItemInfo(String user, String content, List<String> img, String updateTime, String color) {
        this.user = user;
        this.content = content;
        this.img = img;
        this.updateTime = updateTime;
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImg() {
        return img;
    }

    /**
     * The value comes from the JSON key updatedAt, or from updateTime as an alternate when
     * reading; Gson writes it back out as updatedAt.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public String getUser() {
        return user;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
