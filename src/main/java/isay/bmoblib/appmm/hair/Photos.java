/*
 * Hair photo record for Bmob and the local photo_list cache. Unlike the avatar classes, its type
 * is an int.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobObject;

/**
 * 发型图片：Bmob表 Photos，本地缓存 greenDAO photo_list
 */
public class Photos extends BmobObject {
    private Long id;

    private int type;
    private String image;
    private int sort;

    public Photos() {
    }

    /**
     * The argument order is id, sort, type, image, which differs from the field order. Swapping
     * sort and type still compiles, because both are int.
     */
    public Photos(Long id, int sort, int type, String image) {
        this.id = id;
        this.sort = sort;
        this.type = type;
        this.image = image;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
