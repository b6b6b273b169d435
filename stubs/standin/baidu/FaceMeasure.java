package standin.baidu;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

/**
 * Part of the Baidu AI stand-in: measures a picture (taken as a face filling most of the frame) and maps
 * the measures to Baidu face/v3 attributes with the values the app's parsers know; also draws the
 * "anime" version of a picture for selfie_anime. Same picture in, same answer out.
 */
final class FaceMeasure {

    private static final int GRID = 96;

    private final int width;
    private final int height;
    private final int gw;
    private final int gh;
    private final double[][] lum;
    private final String token;
    private double meanR, meanG, meanB;
    private int colours;

    private FaceMeasure(BufferedImage img, String token) {
        this.width = img.getWidth();
        this.height = img.getHeight();
        this.gw = Math.min(width, GRID);
        this.gh = Math.min(height, GRID);
        this.lum = new double[gh][gw];
        this.token = token;
    }

    static FaceMeasure of(BufferedImage img, String token) {
        FaceMeasure m = new FaceMeasure(img, token);
        Set<Integer> coarse = new HashSet<>();
        for (int y = 0; y < m.gh; y++) {
            for (int x = 0; x < m.gw; x++) {
                int c = img.getRGB(x * m.width / m.gw, y * m.height / m.gh);
                int r = c >> 16 & 0xFF, g = c >> 8 & 0xFF, b = c & 0xFF;
                m.lum[y][x] = 0.299 * r + 0.587 * g + 0.114 * b;
                m.meanR += r;
                m.meanG += g;
                m.meanB += b;
                coarse.add(c & 0xF8F8F8);
            }
        }
        int n = m.gw * m.gh;
        m.meanR /= n;
        m.meanG /= n;
        m.meanB /= n;
        m.colours = coarse.size();
        return m;
    }

    /** Mean luminance of a region given in fractions of the frame. */
    private double mean(double x0, double y0, double x1, double y1) {
        double sum = 0;
        int n = 0;
        for (int y = (int) (y0 * gh); y < Math.max((int) (y1 * gh), (int) (y0 * gh) + 1); y++) {
            for (int x = (int) (x0 * gw); x < Math.max((int) (x1 * gw), (int) (x0 * gw) + 1); x++) {
                sum += lum[Math.min(y, gh - 1)][Math.min(x, gw - 1)];
                n++;
            }
        }
        return sum / n;
    }

    /** Standard deviation of luminance in a region. */
    private double std(double x0, double y0, double x1, double y1) {
        double mean = mean(x0, y0, x1, y1);
        double sum = 0;
        int n = 0;
        for (int y = (int) (y0 * gh); y < Math.max((int) (y1 * gh), (int) (y0 * gh) + 1); y++) {
            for (int x = (int) (x0 * gw); x < Math.max((int) (x1 * gw), (int) (x0 * gw) + 1); x++) {
                double d = lum[Math.min(y, gh - 1)][Math.min(x, gw - 1)] - mean;
                sum += d * d;
                n++;
            }
        }
        return Math.sqrt(sum / n);
    }

    /** Mean neighbour luminance step, 0..1: sharp detail is high, flat or blurred is low. */
    private double edge() {
        double sum = 0;
        int n = 0;
        for (int y = 0; y < gh - 1; y++) {
            for (int x = 0; x < gw - 1; x++) {
                sum += Math.abs(lum[y][x + 1] - lum[y][x]) + Math.abs(lum[y + 1][x] - lum[y][x]);
                n += 2;
            }
        }
        return n == 0 ? 0 : sum / n / 255;
    }

    /** Left-right mirror likeness, 0..1. */
    private double symmetry() {
        double sum = 0;
        for (double[] row : lum) {
            for (int x = 0; x < gw; x++) {
                sum += Math.abs(row[x] - row[gw - 1 - x]);
            }
        }
        return 1 - sum / (gw * gh) / 255;
    }

    JsonObject toJson() {
        double all = mean(0, 0, 1, 1);
        double contrast = std(0, 0, 1, 1) / 128;
        double edge = edge();
        double sym = symmetry();
        double skin = mean(.25, .25, .75, .75);
        double eyeBand = mean(.15, .3, .85, .45);
        double mouth = std(.3, .65, .7, .85) / 128;
        double top = mean(0, 0, 1, .5);
        double bottom = mean(0, .5, 1, 1);
        double ratio = height / (double) width;

        JsonObject face = new JsonObject();
        face.addProperty("face_token", token);
        JsonObject location = new JsonObject();
        // Baidu locates the detected face; here the box is always the middle 70% of the frame,
        // starting 15% in from the left and top, whatever the picture shows.
        location.addProperty("left", round(width * .15, 2));
        location.addProperty("top", round(height * .15, 2));
        location.addProperty("width", round(width * .7, 2));
        location.addProperty("height", round(height * .7, 2));
        location.addProperty("rotation", 0);
        face.add("location", location);
        face.addProperty("face_probability", 1);
        JsonObject angle = new JsonObject();
        angle.addProperty("yaw", round((mean(0, 0, .5, 1) - mean(.5, 0, 1, 1)) / 255 * 90, 2));
        angle.addProperty("pitch", round((top - bottom) / 255 * 45, 2));
        angle.addProperty("roll", 0);
        face.add("angle", angle);
        // Age and beauty come from image texture and brightness rather than from a face model. For
        // example, edge 0.05 and contrast 0.5 give 12 + 8 + 15 = 35.
        face.addProperty("age", (int) clamp(Math.round(12 + 160 * edge + 30 * contrast), 1, 80));
        face.addProperty("beauty", round(clamp(100 * (.45 * sym + .35 * (1 - Math.abs(skin - 160) / 160)
                + .2 * (1 - Math.min(1, edge * 5))), 0, 100), 2));

        String shape;
        double shapeSure;
        if (ratio >= 1.35) {
            shape = "oval";
            shapeSure = ratio - 1.35;
        } else if (ratio >= 1.1) {
            shape = top - bottom > 8 ? "heart" : bottom - top > 8 ? "triangle" : "oval";
            shapeSure = Math.abs(top - bottom) / 100;
        } else {
            shape = edge > .06 ? "square" : "round";
            shapeSure = Math.abs(edge - .06) * 8;
        }
        face.add("face_shape", typed(shape, shapeSure));

        double warmth = (meanR - meanB) / 255;
        // Gender is read from the whole picture's mean red minus mean blue, not from the face:
        // warmth above 0.2 of full scale answers female.
        face.add("gender", typed(warmth > .2 ? "female" : "male", Math.abs(warmth - .2) * 3));

        double shade = (skin - eyeBand) / 255;
        face.add("glasses", typed(shade > .35 ? "sun" : shade > .15 ? "common" : "none",
                Math.min(Math.abs(shade - .35), Math.abs(shade - .15)) * 3));

        String expression = mouth > .4 ? "laugh" : mouth > .2 ? "smile" : "none";
        face.add("expression", typed(expression, Math.min(Math.abs(mouth - .4), Math.abs(mouth - .2)) * 3));

        String emotion = !"none".equals(expression) ? "happy" : all < 60 ? "sad" : contrast > .6 ? "surprise"
                : meanR - meanG > 60 ? "angry" : "neutral";
        face.add("emotion", typed(emotion, sym / 2));

        face.add("race", typed(skin > 170 ? "white" : skin < 80 ? "black" : "yellow",
                Math.min(Math.abs(skin - 170), Math.abs(skin - 80)) / 100));

        JsonObject eyes = new JsonObject();
        eyes.addProperty("left_eye", round(clamp(std(.15, .3, .45, .45) / 40, 0, 1), 4));
        eyes.addProperty("right_eye", round(clamp(std(.55, .3, .85, .45) / 40, 0, 1), 4));
        face.add("eye_status", eyes);

        // face_type is chosen by colour count. A sampled grid with at most 48 distinct colours
        // counts as cartoon, where colours are counted after dropping each channel's low three
        // bits.
        face.add("face_type", typed(colours <= 48 ? "cartoon" : "human", Math.abs(colours - 48) / 200.0));

        JsonObject quality = new JsonObject();
        JsonObject occlusion = new JsonObject();
        for (String part : new String[]{"left_eye", "right_eye", "nose", "mouth", "left_cheek", "right_cheek",
                "chin_contour"}) {
            // Occlusion is 0 for every part and completeness is 1, whatever the picture; Baidu
            // reports measured values.
            occlusion.addProperty(part, 0);
        }
        quality.add("occlusion", occlusion);
        quality.addProperty("blur", round(clamp(1 - edge * 10, 0, 1), 4));
        quality.addProperty("illumination", Math.round(all));
        quality.addProperty("completeness", 1);
        face.add("quality", quality);
        return face;
    }

    /** {type, probability} with the probability kept within 0.5..0.99. */
    private static JsonObject typed(String type, double sureness) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        // Probabilities here stay within 0.5..0.99, while Baidu's can fall anywhere from 0 to 1.
        o.addProperty("probability", round(.5 + Math.min(.49, sureness), 2));
        return o;
    }

    private static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    /** Cartoon look: colours posterised to 4 levels a channel, strong luminance edges drawn dark. */
    static BufferedImage anime(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] rgb = src.getRGB(0, 0, w, h, null, 0, w);
        double[] y = new double[rgb.length];
        for (int i = 0; i < rgb.length; i++) {
            int c = rgb[i];
            y[i] = 0.299 * (c >> 16 & 0xFF) + 0.587 * (c >> 8 & 0xFF) + 0.114 * (c & 0xFF);
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int py = 0; py < h; py++) {
            for (int px = 0; px < w; px++) {
                int c = rgb[py * w + px];
                double gx = at(y, w, h, px + 1, py - 1) + 2 * at(y, w, h, px + 1, py) + at(y, w, h, px + 1, py + 1)
                        - at(y, w, h, px - 1, py - 1) - 2 * at(y, w, h, px - 1, py) - at(y, w, h, px - 1, py + 1);
                double gy = at(y, w, h, px - 1, py + 1) + 2 * at(y, w, h, px, py + 1) + at(y, w, h, px + 1, py + 1)
                        - at(y, w, h, px - 1, py - 1) - 2 * at(y, w, h, px, py - 1) - at(y, w, h, px + 1, py - 1);
                if (Math.hypot(gx, gy) > 160) {
                    out.setRGB(px, py, 0x1E1E1E);
                } else {
                    out.setRGB(px, py, level(c >> 16 & 0xFF) << 16 | level(c >> 8 & 0xFF) << 8 | level(c & 0xFF));
                }
            }
        }
        return out;
    }

    private static double at(double[] y, int w, int h, int x, int py) {
        return y[Math.max(0, Math.min(h - 1, py)) * w + Math.max(0, Math.min(w - 1, x))];
    }

    private static int level(int v) {
        return v / 64 * 64 + 32;
    }
}
