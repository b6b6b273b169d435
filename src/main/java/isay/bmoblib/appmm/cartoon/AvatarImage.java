/*
 * Avatar image record shared by Bmob and the local avatar_image table. id is the local row key,
 * type matches an AvatarType's type, and sort orders the images. AvatarImageDao builds instances
 * with the four-argument constructor or fills them with the setters.
 */
package isay.bmoblib.appmm.cartoon;

import cn.bmob.v3.BmobObject;

/**
 * 头像图片：Bmob表 AvatarImage，本地缓存 greenDAO avatar_image
 */
public class AvatarImage extends BmobObject {

    /**
     * Local SQLite key; it is null until an insert, after which AvatarImageDao sets it to the new
     * row id.
     */
    private Long id;
    /**
     * 分类，对应 AvatarType.type
     */
    private String type;
    private String image;
    private int sort;

    /**
     * Leaves id and every string null and sort at 0.
     */
    public AvatarImage() {
    }

    public AvatarImage(Long id, String type, String image, int sort) {
        this.id = id;
        this.type = type;
        this.image = image;
        this.sort = sort;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
