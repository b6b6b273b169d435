/*
 * Plain data holder for a type label, a sort value and a local numeric id. It extends BmobObject
 * and is stored in SQLite through InformationTypeDao, which reads and writes these three fields.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobObject;

public class InformationType extends BmobObject {
    private String type;
    private int sort;
    private Long id;

    public InformationType(){

    }


    public InformationType(String type, int sort, Long id) {
        this.type = type;
        this.sort = sort;
        this.id = id;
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
