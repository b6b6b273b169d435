// Stand-in for the Bmob cloud SDK (see cn.bmob.v3.Bmob): a date as the service writes it.
package cn.bmob.v3.datatype;

import cn.bmob.v3.Bmob;

import java.io.Serializable;
import java.util.Date;

public class BmobDate implements Serializable {

    private final String iso;

    public BmobDate(Date date) {
        iso = Bmob.format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss", the form of createdAt and updatedAt. */
    public String getDate() {
        return iso;
    }
}
