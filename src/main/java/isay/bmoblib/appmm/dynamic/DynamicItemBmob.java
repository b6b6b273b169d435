/*
 * Bmob row for one feed post, holding the author name, text, image list and a color;
 * DynamicHelper.addData fills all but color, and queryData reads these rows back.
 */
package isay.bmoblib.appmm.dynamic;

import cn.bmob.v3.BmobObject;

import java.util.List;

public class DynamicItemBmob extends BmobObject {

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
     * 颜色
     */
    private String color;

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImg() {
        return img;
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

    public void setUser(String user) {
        this.user = user;
    }
}
