/*
 * Mutable bean tree for a face skin analysis response. The top level carries the result, an error
 * message, the time used, a face map and the face rectangle, and SkinResultInfo holds one field
 * per skin attribute. Most attributes reuse a few nested shapes: SkinColor for a value with a
 * confidence, SkinAcne for a list of integer rectangles, and small holders for sensitivity, hue,
 * ita tone and skin type. Every method is a plain getter or setter except
 * SKinType.getDetailConfidence, which looks up one confidence by key. Nothing is validated, and
 * unset object fields stay null.
 */
package com.drameria.yee.common.bean.skin;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

@Keep
public class SkinResult {
    /**
     * Null until set, as are all object fields here; no getter in this file substitutes a default.
     */
    private SkinResultInfo result;
    /**
     * Stored beside result with nothing linking the two, so a response may fill either, both or
     * neither.
     */
    private String error_message;
    /**
     * Kept as text rather than a number, so any arithmetic on it requires the caller to parse it
     * first.
     */
    private String time_used;
    /**
     * Holds only red_area, itself a plain string.
     */
    private SkinFaceMaps face_maps;
    /**
     * Carries double coordinates, unlike the int boxes of SkinAcneRectangle.
     */
    private SkinFaceRectangle face_rectangle;

    public String getError_message() {
        return error_message;
    }

    public SkinFaceMaps getFace_maps() {
        return face_maps;
    }

    public SkinFaceRectangle getFace_rectangle() {
        return face_rectangle;
    }

    public SkinResultInfo getResult() {
        return result;
    }

    public String getTime_used() {
        return time_used;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public void setFace_maps(SkinFaceMaps face_maps) {
        this.face_maps = face_maps;
    }

    public void setFace_rectangle(SkinFaceRectangle face_rectangle) {
        this.face_rectangle = face_rectangle;
    }

    public void setResult(SkinResultInfo result) {
        this.result = result;
    }

    public void setTime_used(String time_used) {
        this.time_used = time_used;
    }



    /**
     * Box given by left and top plus width and height; the right edge is left + width, so left
     * 100.5 with width 200 ends at 300.5.
     */
    public static class SkinFaceRectangle {
        private double height;
        private double left;
        private double top;
        private double width;

        public double getHeight() {
            return height;
        }

        public double getLeft() {
            return left;
        }

        public double getTop() {
            return top;
        }

        public double getWidth() {
            return width;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setLeft(double left) {
            this.left = left;
        }

        public void setTop(double top) {
            this.top = top;
        }

        public void setWidth(double width) {
            this.width = width;
        }
    }

    /**
     * Area and intensity are two independent doubles with no range enforced; both read 0.0 when
     * never set.
     */
    public static class SKinSensitivity {
        private double sensitivity_area;
        private double sensitivity_intensity;

        public double getSensitivity_area() {
            return sensitivity_area;
        }

        public double getSensitivity_intensity() {
            return sensitivity_intensity;
        }

        public void setSensitivity_area(double sensitivity_area) {
            this.sensitivity_area = sensitivity_area;
        }

        public void setSensitivity_intensity(double sensitivity_intensity) {
            this.sensitivity_intensity = sensitivity_intensity;
        }
    }

    public static class SkinFaceMaps {
        private String red_area;

        public String getRed_area() {
            return red_area;
        }

        public void setRed_area(String red_area) {
            this.red_area = red_area;
        }
    }
    public static class SKinTypeDetail {


    }
    /**
     * Pairs an int skin_type code with a details map from key to SkinColor; getDetailConfidence
     * reads the confidence of one entry.
     */
    public static class SKinType {
        /**
         * Declared as HashMap, not Map, so setDetails accepts only HashMap instances.
         */
        private HashMap<String, SkinColor> details;
        private int skin_type;

        // Returns -1 when no detail exists for the key
        public double getDetailConfidence(String key) {
            // A null map and an absent key both yield -1; values in the map must be non-null,
            // because containsKey still matches a key stored with null and getConfidence is then
            // called on it.
            if(details != null && details.containsKey(key)){
                return details.get(key).getConfidence();
            }
            // A stored confidence of exactly -1 cannot be told apart from a missing key.
            return -1;
        }
        public HashMap<String, SkinColor> getDetails() {
            return details;
        }
        public int getSkin_type() {
            return skin_type;
        }
        public void setDetails(HashMap<String, SkinColor> details) {
            this.details = details;
        }
        public void setSkin_type(int skin_type) {
            this.skin_type = skin_type;
        }
    }
    /**
     * Integer box; the bottom edge is top + height, so top 40 with height 12 ends at 52.
     */
    public static class SkinAcneRectangle {
        private int height;
        private int left;
        private int top;
        private int width;
        public int getHeight() {
            return height;
        }
        public int getLeft() {
            return left;
        }
        public int getTop() {
            return top;
        }
        public int getWidth() {
            return width;
        }
        /**
         * Setters store values unchecked, so a negative width or height is kept as given.
         */
        public void setHeight(int height) {
            this.height = height;
        }
        public void setLeft(int left) {
            this.left = left;
        }
        public void setTop(int top) {
            this.top = top;
        }
        public void setWidth(int width) {
            this.width = width;
        }
    }
    /**
     * The most used attribute shape: an int value paired with a double confidence;
     * SKinType.details also maps keys to it.
     */
    public static class SkinColor {
        /**
         * Defaults to 0.0, so an entry with a value but no confidence reads as zero confidence,
         * unlike the -1 that getDetailConfidence gives for a missing key.
         */
        private double confidence;
        private int value;
        public double getConfidence() {
            return confidence;
        }
        public int getValue() {
            return value;
        }
        public void setConfidence(double confidence) {
            this.confidence = confidence;
        }
        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * Shared by acne, closed_comedones, mole and skin_spot in SkinResultInfo; each holds a list of
     * SkinAcneRectangle boxes that stays null when never set, so callers must check before
     * iterating.
     */
    public static class SkinAcne {
        private ArrayList<SkinAcneRectangle> rectangle;
        public ArrayList<SkinAcneRectangle> getRectangle() {
            return rectangle;
        }
        public void setRectangle(ArrayList<SkinAcneRectangle> rectangle) {
            this.rectangle = rectangle;
        }
    }

    /**
     * Pairs a double ha with an int skin_hue; skin_hue_ha is its only use in this file.
     */
    public static class SkinHue {
        private double ha;
        private int skin_hue;
        public double getHa() {
            return ha;
        }
        public int getSkin_hue() {
            return skin_hue;
        }
        public void setHa(double ha) {
            this.ha = ha;
        }
        public void setSkin_hue(int skin_hue) {
            this.skin_hue = skin_hue;
        }
    }
    /**
     * Pairs a double ita with an int skintone; only skintone_ita uses it.
     */
    public static class SkinIta {
        private double ita;
        private int skintone;

        public double getIta() {
            return ita;
        }

        public int getSkintone() {
            return skintone;
        }

        public void setIta(double ita) {
            this.ita = ita;
        }

        public void setSkintone(int skintone) {
            this.skintone = skintone;
        }
    }

    /**
     * Each attribute is its own field, so a missing attribute leaves just that field null while
     * the others still fill in.
     */
    public static class SkinResultInfo {
        private SkinAcne acne;      // 痤疮
        private SkinColor blackhead;    // 黑头
        private SkinAcne closed_comedones;  // 闭合粉刺
        private  SkinColor crows_feet;  // 鱼尾纹
        private SkinColor dark_circle;  // 黑眼圈
        private SkinColor eye_finelines;    // 眼纹
        private SkinColor eye_pouch;    // 眼袋
        /**
         * Severity is its own SkinColor entry, read separately from eye_pouch; the same holds for
         * nasolabial_fold_severity beside nasolabial_fold.
         */
        private SkinColor eye_pouch_severity;   // 眼袋严重程度
        private SkinColor forehead_wrinkle; // 抬头纹
        private SkinColor glabella_wrinkle; // 眉间纹
        private SkinColor left_eyelids; //左眼睑下垂
        private SkinAcne mole;  // 痣
        private SkinColor nasolabial_fold;  // 法令纹
        private SkinColor nasolabial_fold_severity; // 法令纹严重程度
        /**
         * The four pore regions are separate SkinColor fields; combining them into one figure is
         * left to callers.
         */
        private SkinColor pores_forehead;   // 额头毛孔粗大
        private SkinColor pores_jaw; // 下颚毛孔粗大
        private SkinColor pores_left_cheek; // 左脸毛孔粗大
        private SkinColor pores_right_cheek;   // 右脸毛孔粗大
        private SkinColor right_eyelids;   // 右眼睑下垂
        /**
         * Unlike its neighbours, it uses SKinSensitivity, with area and intensity instead of value
         * and confidence.
         */
        private SKinSensitivity sensitivity;    // 敏感
        private SkinColor skin_age; //皮肤年龄
        private SkinColor skin_color;   // 肤色
        private SkinHue skin_hue_ha;    // 肤色角度
        private SkinAcne skin_spot; // 色斑
        /**
         * The only attribute with per-key confidences, read through SKinType.getDetailConfidence.
         */
        private SKinType skin_type; // 皮肤类型
        /**
         * Carries an ita number and a skintone code rather than a value and confidence.
         */
        private SkinIta skintone_ita;

        /**
         * Getters hand back the stored objects themselves, so changing a returned object changes
         * this result.
         */
        public SkinAcne getAcne() {
            return acne;
        }

        public SkinColor getBlackhead() {
            return blackhead;
        }

        public SkinAcne getClosed_comedones() {
            return closed_comedones;
        }

        public SkinColor getCrows_feet() {
            return crows_feet;
        }

        public SkinColor getDark_circle() {
            return dark_circle;
        }

        public SkinColor getEye_finelines() {
            return eye_finelines;
        }

        public SkinColor getEye_pouch() {
            return eye_pouch;
        }

        public SkinColor getEye_pouch_severity() {
            return eye_pouch_severity;
        }

        public SkinColor getForehead_wrinkle() {
            return forehead_wrinkle;
        }

        public SkinColor getGlabella_wrinkle() {
            return glabella_wrinkle;
        }

        public SkinColor getLeft_eyelids() {
            return left_eyelids;
        }

        public SkinAcne getMole() {
            return mole;
        }

        public SkinColor getNasolabial_fold() {
            return nasolabial_fold;
        }

        public SkinColor getNasolabial_fold_severity() {
            return nasolabial_fold_severity;
        }

        public SkinColor getPores_forehead() {
            return pores_forehead;
        }

        public SkinColor getPores_jaw() {
            return pores_jaw;
        }

        public SkinColor getPores_left_cheek() {
            return pores_left_cheek;
        }

        public SkinColor getPores_right_cheek() {
            return pores_right_cheek;
        }

        public SkinColor getRight_eyelids() {
            return right_eyelids;
        }

        public SKinSensitivity getSensitivity() {
            return sensitivity;
        }

        public SkinColor getSkin_age() {
            return skin_age;
        }

        public SkinColor getSkin_color() {
            return skin_color;
        }

        public SkinHue getSkin_hue_ha() {
            return skin_hue_ha;
        }



        public SkinAcne getSkin_spot() {
            return skin_spot;
        }

        public SKinType getSkin_type() {
            return skin_type;
        }



        public SkinIta getSkintone_ita() {
            return skintone_ita;
        }

        /**
         * Setters assign the reference with no copy or check; passing null clears that attribute.
         */
        public void setAcne(SkinAcne acne) {
            this.acne = acne;
        }

        public void setBlackhead(SkinColor blackhead) {
            this.blackhead = blackhead;
        }

        public void setClosed_comedones(SkinAcne closed_comedones) {
            this.closed_comedones = closed_comedones;
        }

        public void setCrows_feet(SkinColor crows_feet) {
            this.crows_feet = crows_feet;
        }

        public void setDark_circle(SkinColor dark_circle) {
            this.dark_circle = dark_circle;
        }

        public void setEye_finelines(SkinColor eye_finelines) {
            this.eye_finelines = eye_finelines;
        }

        public void setEye_pouch(SkinColor eye_pouch) {
            this.eye_pouch = eye_pouch;
        }

        public void setEye_pouch_severity(SkinColor eye_pouch_severity) {
            this.eye_pouch_severity = eye_pouch_severity;
        }

        public void setForehead_wrinkle(SkinColor forehead_wrinkle) {
            this.forehead_wrinkle = forehead_wrinkle;
        }

        public void setGlabella_wrinkle(SkinColor glabella_wrinkle) {
            this.glabella_wrinkle = glabella_wrinkle;
        }

        public void setLeft_eyelids(SkinColor left_eyelids) {
            this.left_eyelids = left_eyelids;
        }

        public void setMole(SkinAcne mole) {
            this.mole = mole;
        }

        public void setNasolabial_fold(SkinColor nasolabial_fold) {
            this.nasolabial_fold = nasolabial_fold;
        }

        public void setNasolabial_fold_severity(SkinColor nasolabial_fold_severity) {
            this.nasolabial_fold_severity = nasolabial_fold_severity;
        }

        public void setPores_forehead(SkinColor pores_forehead) {
            this.pores_forehead = pores_forehead;
        }

        public void setPores_jaw(SkinColor pores_jaw) {
            this.pores_jaw = pores_jaw;
        }

        public void setPores_left_cheek(SkinColor pores_left_cheek) {
            this.pores_left_cheek = pores_left_cheek;
        }

        public void setPores_right_cheek(SkinColor pores_right_cheek) {
            this.pores_right_cheek = pores_right_cheek;
        }

        public void setRight_eyelids(SkinColor right_eyelids) {
            this.right_eyelids = right_eyelids;
        }

        public void setSensitivity(SKinSensitivity sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setSkin_age(SkinColor skin_age) {
            this.skin_age = skin_age;
        }

        public void setSkin_color(SkinColor skin_color) {
            this.skin_color = skin_color;
        }

        public void setSkin_hue_ha(SkinHue skin_hue_ha) {
            this.skin_hue_ha = skin_hue_ha;
        }



        public void setSkin_spot(SkinAcne skin_spot) {
            this.skin_spot = skin_spot;
        }

        public void setSkin_type(SKinType skin_type) {
            this.skin_type = skin_type;
        }


        public void setSkintone_ita(SkinIta skintone_ita) {
            this.skintone_ita = skintone_ita;
        }
    }
}
