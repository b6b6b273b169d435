/*
 * Typed BmobUser subclass used as the user class in queries, sign-up and login.
 */
package isay.bmoblib.appmm.user;

import cn.bmob.v3.BmobUser;

public class BUser extends BmobUser {
}
