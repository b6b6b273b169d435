/*
 * Article row read from Bmob and also kept in the local database, with a separate Long id as the
 * local key and its cover images packed into one string that BmobUtils splits into a list.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobObject;

import com.common.bmob.BmobUtils;

import java.util.List;

public class Information extends BmobObject {

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 封面
     */
    private String images;

    /**
     * 分类
     */
    private String type;

    private int sort;

    private Long id;

    public Information() {
    }

    public Information(Long id, String title, String content, String images, int sort, String type) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.images = images;
        this.sort = sort;
        this.type = type;
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Returns "" when the split gives null or no entries.
     */
    public String getImageFirst() {
        List<String> list = getImageList();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return "";
    }

    public List<String> getImageList() {
        return BmobUtils.INSTANCE.split(images);
    }

    public String getImages() {
        return this.images;
    }

    public int getSort() {
        return this.sort;
    }

    public String getTitle() {
        // A null title is replaced with "" in the field itself, so later reads also see "".
        if (title == null) {
            title = "";
        }
        return this.title;
    }

    public String getTitleStr() {
        if (title == null) {
            title = "";
        }
        // Removes one leading newline per call and keeps the result: "\n\nNews" becomes "\nNews"
        // on the first call and "News" on the second, and getTitle then returns that trimmed value
        // too.
        if (title.startsWith("\n")) {
            title = title.replaceFirst("\n", "");
        }
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
