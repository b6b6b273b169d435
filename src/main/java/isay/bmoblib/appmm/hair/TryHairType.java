/*
 * Holds one hair category as a Bmob cloud object that is also stored locally through
 * TryHairTypeDao, with id as the local row key, separate from the Bmob objectId.
 */
package isay.bmoblib.appmm.hair;

import android.text.TextUtils;

import cn.bmob.v3.BmobObject;

/**
 * 发型分类
 */

public class TryHairType extends BmobObject {
    private String type;//类型
    private int sort;//顺序
    private String gender;//性别
    private Long id;

    public TryHairType(String type, int sort, String gender, Long id) {
        this.type = type;
        this.sort = sort;
        this.gender = gender;
        this.id = id;
    }

    public TryHairType() {
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        // Trimmed on read, and the DAO stores this trimmed value.
        return type == null ? type : type.trim();
    }

    /**
     * Substring test on the gender code: with gender "01", has(0) and has(1) are both true; a null
     * gender gives false.
     */
    public boolean has(int gender) {
        return this.gender != null && this.gender.contains(gender + "");
    }

    /**
     * The code "01" counts as both boy and girl.
     */
    public boolean isBoy() {
        return TextUtils.equals(gender, "1") || TextUtils.equals(gender, "01");
    }

    public boolean isGirl() {
        return TextUtils.equals(gender, "0") || TextUtils.equals(gender, "01");
    }

    public void setGender(String gender) {
        this.gender = gender;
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
