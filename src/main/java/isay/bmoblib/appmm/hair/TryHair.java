/*
 * Data holder for a hairstyle entry that extends BmobObject and is stored locally by TryHairDao.
 * It holds gender, name, hair, an image string, a sort order, two flags and a local type label.
 * getImageFirst turns the image string into something to show: non-http values go through a local
 * resource lookup, and other values yield the first entry of the list that BmobUtils.split
 * produces.
 */
package isay.bmoblib.appmm.hair;

import android.text.TextUtils;

import cn.bmob.v3.BmobObject;

import com.common.bmob.BmobUtils;
import com.common.bmob.hair.GenderConstants;

import com.app.common.util.ResourceUtils;

import java.util.List;

public class TryHair extends BmobObject {
    private Long id;
    private int sort;
    private int gender;
    private String name;
    private String hair;
    private String image;
    /**
     * Each flag has two getters, getX and isX, that return the same field; TryHairDao uses the
     * getX forms.
     */
    private  boolean  recomment;
    private  boolean  home;
    private  String   localType;

    public TryHair() {
    }

    public TryHair(Long id, int sort, int gender, String name, String hair, String image, boolean recomment, boolean home, String localType) {
        this.id = id;
        this.sort = sort;
        this.gender = gender;
        this.name = name;
        this.hair = hair;
        this.image = image;
        this.recomment = recomment;
        this.home = home;
        this.localType = localType;
    }

    /**
     * Compares against GenderConstants.BOY; any other gender value returns false.
     */
    public static boolean isBoy(int gender) {
        return gender == GenderConstants.BOY;
    }

    public int getGender() {
        return this.gender;
    }

    public String getHair() {
        return this.hair;
    }


    public boolean getHome() {
        return this.home;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return this.image;
    }
    /**
     * Returns Object because the result is either the value of ResourceUtils.getDrawableId or a
     * String. A null or empty image, or a split list that is null or empty, gives "". For example,
     * "hair_01" does not start with "http" and goes to the resource lookup. A value beginning with
     * "https" also passes the startsWith("http") test and takes the split path.
     */
    public Object getImageFirst() {
        if (!TextUtils.isEmpty(this.image)) {
            // non-http images are resolved locally
            if (!this.image.startsWith("http")) {
                return ResourceUtils.getDrawableId(this.image);
            }
            List<String> images = getImageList();
            if (images != null && images.size() > 0) {
                return images.get(0);
            }
        }
        return "";
    }
    public List<String> getImageList() {
        // Splits the raw image string with BmobUtils; getImageFirst checks the result for both
        // null and empty.
        return BmobUtils.INSTANCE.split(image);
    }
    public String getLocalType() {
        return this.localType;
    }

    public String getName() {
        return this.name;
    }


    public boolean getRecomment() {
        return this.recomment;
    }

    public int getSort() {
        return this.sort;
    }

    public boolean isHome() {
        return home;
    }

    public boolean isRecomment() {
        return recomment;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public void setHome(boolean home) {
        this.home = home;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocalType(String localType) {
        this.localType = localType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecomment(boolean recomment) {
        this.recomment = recomment;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
