/*
 * Holds one fixed page size, 15, readable only through getPageSize.
 */
package common.lib.base;

/**
 * 描述：分页查询每页的条数（Bmob查询与本地greenDAO缓存共用）
 */
public class PageConfig {

    private static final int PAGE_SIZE = 15;

    public static int getPageSize() {
        return PAGE_SIZE;
    }
}
