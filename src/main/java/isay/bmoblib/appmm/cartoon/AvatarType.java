/*
 * Avatar category shared by Bmob and the local avatar_type table. AvatarImage.type refers to its
 * type string, and sort orders the categories. AvatarTypeDao builds and fills these objects.
 */
package isay.bmoblib.appmm.cartoon;

import cn.bmob.v3.BmobObject;

/**
 * 头像分类：Bmob表 AvatarType，本地缓存 greenDAO avatar_type
 */
public class AvatarType extends BmobObject {

    /**
     * Local row key; it is null until AvatarTypeDao inserts the row and assigns the id.
     */
    private Long id;
    private String type;
    private int sort;

    public AvatarType() {
    }

    public AvatarType(Long id, String type, int sort) {
        this.id = id;
        this.type = type;
        this.sort = sort;
    }

    public Long getId() {
        return id;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }
}
