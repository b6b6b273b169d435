package standin.pay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.JsonHttpServer;

/**
 * Stand-in for the app's own pay/user server (ApiManager / ApiClient, "application/..." endpoints),
 * which is not reachable here. Keeps users, orders and params in memory. Answers carry the bean's JSON
 * itself, no envelope; failures are non-2xx with {code, message}.
 * Billing answers unpaid: payNew creates an UNPAID order and no endpoint marks one paid; only a test's
 * own {@link #markPaid} does. Params are empty until a test or the start path calls {@link #putParam}.
 */
public class PayServer extends JsonHttpServer {

    /** One WeChat-pay order. Tests read it; only {@link #markPaid} changes it. */
    public static final class Order {
        public final String orderId;
        public final String prepayId;
        public final String openId;
        public final float price;
        public final String desc;
        public final long createTime;
        private volatile long payTime;

        Order(String orderId, String prepayId, String openId, float price, String desc, long createTime) {
            this.orderId = orderId;
            this.prepayId = prepayId;
            this.openId = openId;
            this.price = price;
            this.desc = desc;
            this.createTime = createTime;
        }

        public boolean isPaid() {
            return payTime > 0;
        }

        public long getPayTime() {
            return payTime;
        }
    }

    private final String merchantId = "1900000109";
    private final String apiKey;
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> params = new TreeMap<>();

    public PayServer() {
        apiKey = randomHex(16);
    }

    @Override
    public PayServer start() {
        super.start();
        return this;
    }

    /** Test-only: marks the order with this order id or prepay id paid, now. False if there is none. */
    public synchronized boolean markPaid(String orderOrPrepayId) {
        for (Order order : orders) {
            if (order.orderId.equals(orderOrPrepayId) || order.prepayId.equals(orderOrPrepayId)) {
                if (!order.isPaid()) {
                    order.payTime = System.currentTimeMillis();
                }
                return true;
            }
        }
        return false;
    }

    /** Test-only: every order created so far, oldest first. */
    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    /** Test/start-path only: sets a remote param (getParamCode / getParamAll). */
    public synchronized void putParam(String code, String value) {
        params.put(code, value);
    }

    @Override
    protected synchronized Response handle(Request request) {
        boolean post = "POST".equals(request.method);
        switch (request.path) {
            case "application/weixin/payNew":
                return post ? payNew(request.json()) : fail(405, "POST only");
            case "application/user/getUserInfo":
                return userInfo(request.param("openId"));
            case "application/order/getOrderInfo":
                return post ? orderInfo(request.json()) : fail(405, "POST only");
            case "application/user/getNowTime":
                return new Response(200, System.currentTimeMillis());
            case "application/param/getParamAll":
                JsonArray all = new JsonArray();
                for (Map.Entry<String, String> e : params.entrySet()) {
                    all.add(param(e.getKey(), e.getValue()));
                }
                return new Response(200, all);
            case "application/param/getParamCode":
                String code = request.param("code");
                if (isEmpty(code)) {
                    return fail(400, "code required");
                }
                return params.containsKey(code) ? new Response(200, param(code, params.get(code)))
                        : fail(404, "no param " + code);
            case "application/user/register":
                return post ? register(request.json()) : fail(405, "POST only");
            default:
                return fail(404, "no such endpoint: " + request.path);
        }
    }

    private Response payNew(JsonObject body) {
        String openId = string(body, "openId");
        float price = body != null && body.has("price") ? body.get("price").getAsFloat() : 0;
        if (isEmpty(openId)) {
            return fail(400, "openId required");
        }
        if (price <= 0) {
            return fail(400, "price must be positive");
        }
        long now = System.currentTimeMillis();
        Order order = new Order(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + (orders.size() + 1),
                "wx" + randomHex(15), openId, price, string(body, "desc"), now);
        orders.add(order);

        Map<String, String> pay = new TreeMap<>();
        pay.put("appid", isEmpty(string(body, "appId")) ? "" : string(body, "appId"));
        pay.put("partnerid", merchantId);
        pay.put("prepayid", order.prepayId);
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", randomHex(16));
        pay.put("timestamp", String.valueOf(now / 1000));
        // An empty appid still enters the signed string here, whereas WeChat's signing rule leaves
        // out parameters with empty values.
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : pay.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        signed.append("key=").append(apiKey);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> e : pay.entrySet()) {
            out.addProperty(e.getKey(), e.getValue());
        }
        out.addProperty("sign", md5(signed.toString()).toUpperCase());
        return new Response(200, out);
    }

    private Response userInfo(String openId) {
        if (isEmpty(openId)) {
            return fail(400, "openId required");
        }
        float balance = 0;
        for (Order order : orders) {
            if (order.isPaid() && order.openId.equals(openId)) {
                balance += order.price;
            }
        }
        JsonObject user = users.get(openId);
        JsonObject out = user == null ? new JsonObject() : user.deepCopy();
        out.addProperty("openId", openId);
        out.addProperty("balancemoney", balance);
        return new Response(200, out);
    }

    private Response orderInfo(JsonObject body) {
        String openId = string(body, "openId");
        if (isEmpty(openId)) {
            return fail(400, "openId required");
        }
        int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
        int pageSize = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
        List<Order> paid = new ArrayList<>();
        for (Order order : orders) {
            if (order.isPaid() && order.openId.equals(openId)) {
                paid.add(order);
            }
        }
        paid.sort((a, b) -> Long.compare(b.payTime, a.payTime));
        JsonArray out = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = (page - 1) * pageSize; i < Math.min(paid.size(), page * pageSize); i++) {
            Order order = paid.get(i);
            JsonObject bill = new JsonObject();
            bill.addProperty("desc", order.desc);
            bill.addProperty("isRecharge", 1);
            bill.addProperty("price", order.price);
            bill.addProperty("time", format.format(new Date(order.payTime)));
            out.add(bill);
        }
        return new Response(200, out);
    }

    private Response register(JsonObject body) {
        String openId = string(body, "openId");
        if (isEmpty(openId)) {
            return fail(400, "openId required");
        }
        JsonObject user = users.computeIfAbsent(openId, k -> new JsonObject());
        user.addProperty("openId", openId);
        for (String key : new String[]{"nickname", "avatar"}) {
            if (string(body, key) != null || !user.has(key)) {
                user.addProperty(key, string(body, key) == null ? "" : string(body, key));
            }
        }
        return new Response(200, user);
    }

    private static JsonObject param(String code, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("paramcode", code);
        o.addProperty("paramvalue", value);
        return o;
    }

    private static String string(JsonObject body, String key) {
        JsonElement e = body == null ? null : body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Response fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("message", message);
        return new Response(status, o);
    }
}
