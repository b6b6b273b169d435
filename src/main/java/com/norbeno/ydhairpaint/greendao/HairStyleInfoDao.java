/*
 * greenDAO Property constants for two String columns: ordinal 0 IMAGE and ordinal 1 HAIR, neither
 * flagged as the primary key.
 */
package com.norbeno.ydhairpaint.greendao;

import org.greenrobot.greendao.Property;

public class HairStyleInfoDao {
    public static class Properties {
        public final static Property Image = new Property(0, String.class, "image", false, "IMAGE");
        public final static Property Hair = new Property(1, String.class, "hair", false, "HAIR");
    }
}
