/*
 * Keeps the signed-in user's name, password, avatar and score in shared preferences, and runs a
 * combined login-or-register against Bmob. Each account name maps to an email made by appending a
 * fixed suffix. loginRegisterUser looks that email up, then signs up a new user when none matches
 * or logs in when one does. The ResultCallback gets a BUser on success or a message String on
 * failure.
 */
package isay.bmoblib.appmm.user;

import android.text.TextUtils;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;

import prefs.SpHelper;
import common.base.core.ResultCallback;

import java.util.List;

public class BUserManager {

    private static final String EMAIL = "@mm.com";

    //=========user sp 设置处
    public static String getUserImg() {
        return SpHelper.get("key_account_head", "");
    }
    /**
     * In-memory cache of the stored name. An empty value means it has not been read yet, so
     * getUserName loads it from preferences.
     */
    private static String mUserName;

    public static String getUserName() {
        if (TextUtils.isEmpty(mUserName)) {
            mUserName = SpHelper.get("key_b_login_name", "");
        }
        return mUserName;
    }
    public static String getUserPwd() {
        return SpHelper.get("key_b_login_pwd", "");
    }
    public static int getUserScore() {
        return SpHelper.get("key_account_score", 0);
    }
   public static void saveUserImg(String img) {
        SpHelper.put("key_account_head", img);
    }

    public static void saveUserName(String mName) {
        // Clearing the cache makes the next getUserName read the value just written instead of
        // returning the old name.
        mUserName="";
        SpHelper.put("key_b_login_name", mName);
    }
    public static void saveUserPwd(String pwd) {
        SpHelper.put("key_b_login_pwd", pwd);
    }
    public static void saveUserScore(int score) {
        SpHelper.put("key_account_score", score);
    }

    /**
     * Stores name, password and score together. Saving the name first also resets the cached name.
     */
    private static void setRegister(String user,  String pwd, int score ) {
        saveUserName(user);
        saveUserPwd(pwd);
        saveUserScore(score);
    }


    /**
     * 注册或者登录的行为操作
     */
    public static void loginRegisterUser(final String userName,
                                         final String userPwd, final ResultCallback listener) {
        BmobQuery<BUser> query = new BmobQuery<BUser>();
        // Whether an account exists is decided by the built email, not by the username field.
        query.addWhereEqualTo("email", userName
                + EMAIL);
        query.findObjects(new FindListener<BUser>() {
            @Override
            public void done(List<BUser> data, BmobException e) {
                if (e == null) {
                    // A null or empty list means no account uses this email, so a new one is
                    // created with the same credentials. Otherwise login checks the password.
                    if (data == null || data.size() == 0) {
                        // 数据为空采用注册
                        addUser(userName, userPwd, listener);
                    } else {
                        //登录
                        login(userName, userPwd,listener);
                    }
                } else {
                    if (listener != null) {
                        // Error code 9016 gets a fixed message. Any other failure passes the
                        // exception's own message through.
                        listener.onResult(e.getErrorCode() == 9016 ? "网络错误" : e.getMessage());
                    }
                }
            }
        });
    }

    private static void addUser(final String account, final String pass, final ResultCallback listener) {
        final BUser user = new BUser();
        user.setUsername(account);
        user.setPassword(pass);
        user.setEmail(account+EMAIL );
        user.signUp(new SaveListener<BUser>() {
            @Override
            public void done(BUser signedUpUser, BmobException e) {
                if (listener != null) {
                    // Success needs both no error and a returned user.
                    if (e == null && signedUpUser != null) {
                        listener.onResult(signedUpUser);
                    } else {
                        listener.onResult(e.getErrorCode() == 9016 ? "网络错误" : e.getMessage());
                    }
                }
            }
        });

    }

    private static void login(final String account, final String pass, final ResultCallback listener) {
        // Login uses the built email as the account, matching what addUser stored, not the bare
        // name.
        BmobUser.loginByAccount(account+ EMAIL , pass, new LogInListener<BUser>() {
            @Override
            public void done(BUser loggedInUser, BmobException e) {
                if (listener != null) {
                    if (loggedInUser != null) {
                        listener.onResult(loggedInUser);
                    } else {
                        // Error code 101 gets a fixed message about a wrong name or password.
                        // Other failures pass their own message through.
                        listener.onResult(e.getErrorCode() == 101 ? "用户名或密码错误" : e.getMessage());
                    }
                }
            }
        });
    }

}
