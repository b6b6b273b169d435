// Stand-in for the Bmob cloud SDK (see Bmob): a user row of the local table _User.
package cn.bmob.v3;

import android.text.TextUtils;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.SaveListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class BmobUser extends BmobObject {

    private String username;
    private String password;
    private String email;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @SuppressWarnings("unchecked")
    public <T> void signUp(final SaveListener<T> listener) {
        BmobException error = Bmob.notReady();
        try {
            synchronized (Bmob.class) {
                if (error == null && (TextUtils.isEmpty(username) || TextUtils.isEmpty(password))) {
                    error = new BmobException(304, "username or password is null.");
                }
                for (JsonElement element : error == null ? Bmob.read("_User") : new JsonArray()) {
                    JsonObject row = element.getAsJsonObject();
                    if (new JsonPrimitive(username).equals(BmobQuery.field(row, "username"))) {
                        error = new BmobException(202, "username '" + username + "' already taken.");
                    } else if (email != null && new JsonPrimitive(email).equals(BmobQuery.field(row, "email"))) {
                        error = new BmobException(203, "email '" + email + "' already taken.");
                    }
                }
                if (error == null) {
                    insert();
                }
            }
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        final BmobException e = error;
        final T user = e == null ? (T) this : null;
        Bmob.post(() -> listener.done(user, e));
    }

    /** Logs in the user whose username or email is the account; 101 when none has that password. */
    @SuppressWarnings("unchecked")
    public static <T> void loginByAccount(String account, String password, final LogInListener<T> listener) {
        Class<?> type = Bmob.typeArgument(listener);
        BmobException error = Bmob.notReady();
        T found = null;
        if (error == null) {
            try {
                for (JsonElement element : Bmob.read("_User")) {
                    JsonObject row = element.getAsJsonObject();
                    JsonPrimitive name = new JsonPrimitive(String.valueOf(account));
                    if ((name.equals(BmobQuery.field(row, "username")) || name.equals(BmobQuery.field(row, "email")))
                            && new JsonPrimitive(String.valueOf(password)).equals(BmobQuery.field(row, "password"))) {
                        // No current user is kept after a match, while the SDK's login caches the
                        // user for BmobUser.getCurrentUser.
                        found = (T) Bmob.GSON.fromJson(row, type);
                        break;
                    }
                }
                if (found == null) {
                    error = new BmobException(101, "username or password incorrect.");
                }
            } catch (Exception e) {
                error = new BmobException(9015, e.toString());
            }
        }
        final T user = found;
        final BmobException e = error;
        Bmob.post(() -> listener.done(user, e));
    }
}
