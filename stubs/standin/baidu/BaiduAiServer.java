package standin.baidu;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import standin.JsonHttpServer;

/**
 * Stand-in for Baidu AI (aip.baidubce.com), which can't be reached here: answers the three calls the
 * app makes, in Baidu's shapes, from what is posted.
 * <ul>
 * <li>{@code oauth/2.0/token?grant_type=client_credentials&client_id&client_secret} (GET or POST):
 * a token derived from the client id, valid 30 days.</li>
 * <li>{@code rest/2.0/face/v3/detect?access_token} with a JSON body {image: base64, image_type: BASE64, ...}:
 * one face whose attributes are measured from the decoded picture (brightness, contrast, symmetry,
 * colour, proportions), or error 222202 when the bytes are no picture.</li>
 * <li>{@code rest/2.0/image-process/v1/selfie_anime?access_token} with form {@code image=<base64>}:
 * the picture posterised with dark edges, as base64 JPEG.</li>
 * </ul>
 * Unknown token: error_code 110; expired token: 111.
 */
public class BaiduAiServer extends JsonHttpServer {

    static final long TOKEN_LIFE_SECONDS = 2592000L;

    /** token → expiry, in millis. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final AtomicLong logIds = new AtomicLong(System.currentTimeMillis() % 1000000L * 1000L);

    @Override
    public BaiduAiServer start() {
        super.start();
        return this;
    }

    /** Test-only: every token issued so far is expired from now on (answers error 111). */
    public void expireTokens() {
        for (String token : tokens.keySet()) {
            tokens.put(token, 0L);
        }
    }

    @Override
    protected Response handle(Request request) {
        if ("oauth/2.0/token".equals(request.path)) {
            return token(request);
        }
        boolean detect = "rest/2.0/face/v3/detect".equals(request.path);
        if (!detect && !"rest/2.0/image-process/v1/selfie_anime".equals(request.path)) {
            return error(3, "Unsupported openapi method");
        }
        Response refused = checkToken(request);
        return refused != null ? refused : detect ? detect(request) : selfieAnime(request);
    }

    private Response token(Request request) {
        JsonObject out = new JsonObject();
        if (!"client_credentials".equals(request.param("grant_type"))) {
            out.addProperty("error", "unsupported_grant_type");
            out.addProperty("error_description", "The authorization grant type is not supported");
            return new Response(400, out);
        }
        String clientId = request.param("client_id");
        if (isEmpty(clientId)) {
            out.addProperty("error", "invalid_client");
            out.addProperty("error_description", "unknown client id");
            return new Response(401, out);
        }
        if (isEmpty(request.param("client_secret"))) {
            out.addProperty("error", "invalid_client");
            out.addProperty("error_description", "Client authentication failed");
            return new Response(401, out);
        }
        long now = System.currentTimeMillis();
        // Baidu's token answer also carries refresh_token, scope, session_key and session_secret;
        // this one gives only access_token and expires_in.
        String token = "24." + md5(clientId + ":" + request.param("client_secret") + ":" + logIds.incrementAndGet())
                + "." + TOKEN_LIFE_SECONDS + "." + now / 1000 + ".282335-" + Math.abs(clientId.hashCode() % 100000000);
        tokens.put(token, now + TOKEN_LIFE_SECONDS * 1000);
        out.addProperty("access_token", token);
        out.addProperty("expires_in", TOKEN_LIFE_SECONDS);
        return new Response(200, out);
    }

    /** Null when the request carries a live token, else Baidu's 110/111 answer. */
    private Response checkToken(Request request) {
        String token = request.param("access_token");
        if (isEmpty(token)) {
            JsonObject json = request.json();
            if (json != null && json.has("access_token")) {
                token = json.get("access_token").getAsString();
            }
        }
        Long expiry = token == null ? null : tokens.get(token);
        if (expiry == null) {
            return error(110, "Access token invalid or no longer valid");
        }
        if (expiry < System.currentTimeMillis()) {
            return error(111, "Access token expired");
        }
        return null;
    }

    private Response detect(Request request) {
        JsonObject body = request.json();
        if (body == null) {
            return error(222200, "request body should be json format");
        }
        JsonElement image = body.get("image");
        // image_type is never read, and the image is always Base64-decoded, so a URL or FACE_TOKEN
        // image, which Baidu accepts, answers 222202 here, as does any picture that fails to
        // decode.
        BufferedImage picture = image == null ? null : decode(image.getAsString());
        if (picture == null) {
            return error(222202, "pic not has face");
        }
        JsonObject result = new JsonObject();
        // No face detection runs: every decodable picture gives exactly one face. face_field and
        // max_face_num are ignored, so all attributes come back, whereas Baidu returns only the
        // basic fields unless face_field names more.
        result.addProperty("face_num", 1);
        JsonArray list = new JsonArray();
        list.add(FaceMeasure.of(picture, md5(image.getAsString())).toJson());
        result.add("face_list", list);
        JsonObject out = answer(0, "SUCCESS");
        out.add("result", result);
        return new Response(200, out);
    }

    private Response selfieAnime(Request request) {
        String image = request.param("image");
        if (isEmpty(image)) {
            return error(216200, "empty image");
        }
        BufferedImage picture = decode(image);
        if (picture == null) {
            return error(216201, "image format error");
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            // Baidu renders this with a trained style model; here FaceMeasure.anime only
            // posterises the colours and darkens strong edges.
            ImageIO.write(FaceMeasure.anime(picture), "jpg", jpeg);
        } catch (IOException e) {
            return error(216201, "image format error");
        }
        JsonObject out = new JsonObject();
        out.addProperty("log_id", logIds.incrementAndGet());
        out.addProperty("image", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        return new Response(200, out);
    }

    private static BufferedImage decode(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private JsonObject answer(int code, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("error_code", code);
        out.addProperty("error_msg", msg);
        out.addProperty("log_id", logIds.incrementAndGet());
        out.addProperty("timestamp", System.currentTimeMillis() / 1000);
        out.addProperty("cached", 0);
        return out;
    }

    private Response error(int code, String msg) {
        return new Response(200, answer(code, msg));
    }
}
