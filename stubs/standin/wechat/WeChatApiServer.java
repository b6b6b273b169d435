package standin.wechat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.JsonHttpServer;

/**
 * Stand-in for the WeChat OAuth web API (api.weixin.qq.com), which can't be reached here:
 * {@code sns/oauth2/access_token} exchanges a one-time code for an access token and openid, and
 * {@code sns/userinfo} answers the profile for a live token. Codes exist only when a test (or the
 * start path) issues one for a user with {@link #issueCode}, as the WeChat app would after the user agrees.
 * Errors come as WeChat's {errcode, errmsg}.
 */
public class WeChatApiServer extends JsonHttpServer {

    static final int TOKEN_LIFE_SECONDS = 7200;

    private static final class Grant {
        final JsonObject user;
        final long expiry;

        Grant(JsonObject user, long expiry) {
            this.user = user;
            this.expiry = expiry;
        }
    }

    /** code → user, until the code is used. */
    private final Map<String, JsonObject> codes = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final Map<String, Grant> tokens = new HashMap<>();

    @Override
    public WeChatApiServer start() {
        super.start();
        return this;
    }

    /** Test-only: the user agreed to log in; returns the one-time code the WeChat app would hand over. */
    public synchronized String issueCode(String openid, String nickname, int sex, String headimgurl) {
        JsonObject user = new JsonObject();
        user.addProperty("openid", openid);
        user.addProperty("nickname", nickname);
        user.addProperty("sex", sex);
        user.addProperty("language", "zh_CN");
        user.addProperty("province", "");
        user.addProperty("city", "");
        user.addProperty("country", "");
        user.addProperty("headimgurl", headimgurl);
        user.add("privilege", new JsonArray());
        user.addProperty("unionid", "o" + md5("union:" + openid).substring(0, 27));
        String code = randomHex(16);
        codes.put(code, user);
        return code;
    }

    @Override
    protected synchronized Response handle(Request request) {
        switch (request.path) {
            case "sns/oauth2/access_token":
                return accessToken(request);
            case "sns/userinfo":
                return userInfo(request);
            default:
                return error(40066, "invalid url");
        }
    }

    private Response accessToken(Request request) {
        if (isEmpty(request.param("appid"))) {
            return error(41002, "appid missing");
        }
        if (isEmpty(request.param("secret"))) {
            return error(41004, "appsecret missing");
        }
        String code = request.param("code");
        if (isEmpty(code)) {
            return error(41008, "missing code");
        }
        if (!"authorization_code".equals(request.param("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        if (usedCodes.contains(code)) {
            return error(40163, "code been used");
        }
        JsonObject user = codes.remove(code);
        if (user == null) {
            return error(40029, "invalid code");
        }
        usedCodes.add(code);
        String token = randomHex(24);
        tokens.put(token, new Grant(user, System.currentTimeMillis() + TOKEN_LIFE_SECONDS * 1000L));
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token);
        out.addProperty("expires_in", TOKEN_LIFE_SECONDS);
        out.addProperty("refresh_token", randomHex(24));
        out.add("openid", user.get("openid"));
        out.addProperty("scope", "snsapi_userinfo");
        out.add("unionid", user.get("unionid"));
        return new Response(200, out);
    }

    private Response userInfo(Request request) {
        Grant grant = tokens.get(String.valueOf(request.param("access_token")));
        if (grant == null || grant.expiry < System.currentTimeMillis()) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!grant.user.get("openid").getAsString().equals(request.param("openid"))) {
            return error(40003, "invalid openid");
        }
        return new Response(200, grant.user);
    }

    private static Response error(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("errcode", code);
        out.addProperty("errmsg", msg);
        return new Response(200, out);
    }
}
