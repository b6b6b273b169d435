/*
 * Holds one parsed face-analysis response as a tree of mutable beans. The top level carries status
 * fields (cached, log id, timestamp, error code and message) plus a result. The result holds a
 * face count and a list of per-face records, and each record nests small beans for the box, head
 * angles, quality scores and labelled classifications. Seven of those nested classes share one
 * shape: a type label paired with a probability. Only two helpers compute anything: isTokenExpired
 * reads the error code, and EyeStatusBean.getProbability averages two values. All fields start at
 * Java defaults, so numbers read as 0 and strings and nested beans read as null until a setter
 * runs.
 */
package com.drameria.yee.home.ui.face.score.baidu.bean;

import java.util.List;

/**
 * Root of one response. Nothing in this class links result to error_code, so a response that
 * carries an error may still have a null result. Code that walks getResult down to a face must
 * guard every level, or check the error code first.
 */
public class BaiduInfo {

    /**
     * Kept as an int, not a boolean; no method in this class interprets its value.
     */
    private int cached;
    /**
     * log_id and timestamp are longs, so values beyond the int range are kept whole; both are only
     * stored and returned.
     */
    private long log_id;
    private long timestamp;
    /**
     * Starts at 0 until setError_code runs; isTokenExpired is the only method here that reads it.
     */
    private int error_code;
    /**
     * Message text that travels alongside error_code; null until set, and isTokenExpired ignores
     * it.
     */
    private String error_msg;
    private ResultBean result;

    public int getCached() {
        return cached;
    }

    public long getLog_id() {
        return log_id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCached(int cached) {
        this.cached = cached;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Returns true only when the code is exactly 100, 110 or 111, each read through getError_code.
     * Any other code, including the default 0, gives false; for example 110 gives true and 18
     * gives false.
     */
    public boolean isTokenExpired() {
        return getError_code() == 111 || getError_code() == 110 || getError_code() == 100;
    }

    /**
     * Result part of the response. face_num and face_list are set separately and nothing here ties
     * the count to the list's size. A consumer that indexes the list should check the list itself
     * for null or emptiness rather than rely on face_num.
     */
    public static class ResultBean {

        private int face_num;
        /**
         * The list reference is stored and returned as given. Changes made through getFace_list
         * are therefore seen by every holder of this bean.
         */
        private List<FaceListBean> face_list;

        public int getFace_num() {
            return face_num;
        }

        public List<FaceListBean> getFace_list() {
            return face_list;
        }

        public void setFace_num(int face_num) {
            this.face_num = face_num;
        }

        public void setFace_list(List<FaceListBean> face_list) {
            this.face_list = face_list;
        }

        /**
         * One detected face. Scalar scores (face_probability, age, beauty) are primitives that
         * default to 0. Each grouped attribute is its own nested bean that stays null when never
         * set, so callers must null-check a sub-bean such as getGlasses() before reading its type
         * or probability.
         */
        public static class FaceListBean {

            /**
             * Identifier string for the face; it is never parsed or compared in this class.
             */
            private String face_token;
            private LocationBean location;
            /**
             * Detection confidence as a double; no range is enforced on this or any other score in
             * the class.
             */
            private double face_probability;
            private AngleBean angle;
            /**
             * Age is an int, so a fractional value has to be converted before setAge; beauty, by
             * contrast, stays a double.
             */
            private int age;
            private double beauty;
            private GenderBean gender;
            private ExpressionBean expression;
            private RaceBean race;
            private FaceShapeBean face_shape;
            private EmotionBean emotion;
            private GlassesBean glasses;
            /**
             * quality and eye_status differ from the label/probability beans: one nests a further
             * occlusion bean, the other derives a value from its two fields.
             */
            private QualityBean quality;
            private EyeStatusBean eye_status;
            private FaceTypeBean face_type;

            public String getFace_token() {
                return face_token;
            }

            public LocationBean getLocation() {
                return location;
            }

            public double getFace_probability() {
                return face_probability;
            }

            public AngleBean getAngle() {
                return angle;
            }

            public int getAge() {
                return age;
            }

            public double getBeauty() {
                return beauty;
            }

            public GenderBean getGender() {
                return gender;
            }

            public ExpressionBean getExpression() {
                return expression;
            }

            public RaceBean getRace() {
                return race;
            }

            public FaceShapeBean getFace_shape() {
                return face_shape;
            }

            public EmotionBean getEmotion() {
                return emotion;
            }

            public GlassesBean getGlasses() {
                return glasses;
            }

            public QualityBean getQuality() {
                return quality;
            }

            public EyeStatusBean getEye_status() {
                return eye_status;
            }

            public void setFace_token(String face_token) {
                this.face_token = face_token;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public void setFace_probability(double face_probability) {
                this.face_probability = face_probability;
            }

            public void setAngle(AngleBean angle) {
                this.angle = angle;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setBeauty(double beauty) {
                this.beauty = beauty;
            }

            public void setGender(GenderBean gender) {
                this.gender = gender;
            }

            public void setExpression(ExpressionBean expression) {
                this.expression = expression;
            }

            public void setRace(RaceBean race) {
                this.race = race;
            }

            public void setFace_shape(FaceShapeBean face_shape) {
                this.face_shape = face_shape;
            }

            public void setEmotion(EmotionBean emotion) {
                this.emotion = emotion;
            }

            public void setGlasses(GlassesBean glasses) {
                this.glasses = glasses;
            }

            public void setQuality(QualityBean quality) {
                this.quality = quality;
            }

            public void setEye_status(EyeStatusBean eye_status) {
                this.eye_status = eye_status;
            }

            public FaceTypeBean getFace_type() {
                return face_type;
            }

            public void setFace_type(FaceTypeBean face_type) {
                this.face_type = face_type;
            }

            /**
             * Face box: left and top give the origin, width and height the size, and rotation the
             * box's turn. All are doubles stored as given, with no check that width or height is
             * positive.
             */
            public static class LocationBean {

                private double left;
                private double top;
                private double width;
                private double height;
                private double rotation;

                public double getLeft() {
                    return left;
                }

                public double getTop() {
                    return top;
                }

                public double getWidth() {
                    return width;
                }

                public double getHeight() {
                    return height;
                }

                public double getRotation() {
                    return rotation;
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

                public void setHeight(double height) {
                    this.height = height;
                }

                public void setRotation(double rotation) {
                    this.rotation = rotation;
                }
            }

            /**
             * Head pose as three doubles named yaw, pitch and roll. They are stored and returned
             * unchanged, with no unit conversion or clamping.
             */
            public static class AngleBean {

                private double yaw;
                private double pitch;
                private double roll;

                public double getYaw() {
                    return yaw;
                }

                public double getPitch() {
                    return pitch;
                }

                public double getRoll() {
                    return roll;
                }

                public void setYaw(double yaw) {
                    this.yaw = yaw;
                }

                public void setPitch(double pitch) {
                    this.pitch = pitch;
                }

                public void setRoll(double roll) {
                    this.roll = roll;
                }
            }

            /**
             * Label plus probability. The label is a free string that nothing in this class
             * compares, so any value supplied is kept as is.
             */
            public static class GenderBean {

                private String type;
                private double probability;

                public String getType() {
                    return type;
                }

                public double getProbability() {
                    return probability;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }
            }

            /**
             * Same type/probability shape as GenderBean, kept as a separate class so FaceListBean
             * exposes a distinct type for each attribute.
             */
            public static class ExpressionBean {

                private String type;
                private double probability;

                public String getType() {
                    return type;
                }

                public double getProbability() {
                    return probability;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }
            }

            /**
             * Race label and its probability, with the same shape and defaults as the other pair
             * beans.
             */
            public static class RaceBean {

                private String type;
                private double probability;

                public String getType() {
                    return type;
                }

                public double getProbability() {
                    return probability;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }
            }

            /**
             * Face-shape label with probability; structurally identical to FaceTypeBean but stored
             * in a different field of FaceListBean.
             */
            public static class FaceShapeBean {

                private String type;
                private double probability;

                public String getType() {
                    return type;
                }

                public double getProbability() {
                    return probability;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }
            }

            /**
             * Emotion label plus probability. As in every pair bean, a missing label reads as null
             * and a missing probability as 0.0, which callers cannot tell apart from a real zero.
             */
            public static class EmotionBean {

                private String type;
                private double probability;

                public String getType() {
                    return type;
                }

                public double getProbability() {
                    return probability;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }
            }

            /**
             * Glasses label plus probability; the label string is kept verbatim, and interpreting
             * it is left to code outside this class.
             */
            public static class GlassesBean {

                private String type;
                private double probability;

                public String getType() {
                    return type;
                }

                public double getProbability() {
                    return probability;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }
            }

            /**
             * Image-quality scores: blur, completeness and illumination are plain doubles.
             * occlusion is a nested bean that can be null independently of them.
             */
            public static class QualityBean {

                private OcclusionBean occlusion;
                private double blur;
                private double completeness;
                private double illumination;

                public OcclusionBean getOcclusion() {
                    return occlusion;
                }

                public double getBlur() {
                    return blur;
                }

                public double getCompleteness() {
                    return completeness;
                }

                public double getIllumination() {
                    return illumination;
                }

                public void setOcclusion(OcclusionBean occlusion) {
                    this.occlusion = occlusion;
                }

                public void setBlur(double blur) {
                    this.blur = blur;
                }

                public void setCompleteness(double completeness) {
                    this.completeness = completeness;
                }

                public void setIllumination(double illumination) {
                    this.illumination = illumination;
                }

                /**
                 * Per-region occlusion, one double for each of seven regions (both eyes, nose,
                 * mouth, both cheeks, chin contour). Any region not set reads as 0.0.
                 */
                public static class OcclusionBean {

                    private double left_eye;
                    private double right_eye;
                    private double nose;
                    private double mouth;
                    private double left_cheek;
                    private double right_cheek;
                    private double chin_contour;

                    public double getLeft_eye() {
                        return left_eye;
                    }

                    public double getRight_eye() {
                        return right_eye;
                    }

                    public double getNose() {
                        return nose;
                    }

                    public double getMouth() {
                        return mouth;
                    }

                    public double getLeft_cheek() {
                        return left_cheek;
                    }

                    public double getRight_cheek() {
                        return right_cheek;
                    }

                    public double getChin_contour() {
                        return chin_contour;
                    }

                    public void setLeft_eye(double left_eye) {
                        this.left_eye = left_eye;
                    }

                    public void setRight_eye(double right_eye) {
                        this.right_eye = right_eye;
                    }

                    public void setNose(double nose) {
                        this.nose = nose;
                    }

                    public void setMouth(double mouth) {
                        this.mouth = mouth;
                    }

                    public void setLeft_cheek(double left_cheek) {
                        this.left_cheek = left_cheek;
                    }

                    public void setRight_cheek(double right_cheek) {
                        this.right_cheek = right_cheek;
                    }

                    public void setChin_contour(double chin_contour) {
                        this.chin_contour = chin_contour;
                    }
                }
            }

            /**
             * Eye state as two doubles, one per eye. Unlike the pair beans it carries no label,
             * and getProbability derives a single figure from the two values.
             */
            public static class EyeStatusBean {

                private double left_eye;
                private double right_eye;


                // Mean of the left and right eye values
                public double getProbability() {
                    // For example, left_eye 0.9 and right_eye 0.5 give (0.9 + 0.5) / 2.0 = 0.7.
                    // Dividing by 2.0d keeps the result a double, and with neither eye set it
                    // returns 0.0.
                    return (left_eye + right_eye) / 2.0d;
                }

                public double getLeft_eye() {
                    return left_eye;
                }

                public double getRight_eye() {
                    return right_eye;
                }

                public void setLeft_eye(double left_eye) {
                    this.left_eye = left_eye;
                }

                public void setRight_eye(double right_eye) {
                    this.right_eye = right_eye;
                }
            }

            /**
             * Face-type label with probability, the last of the seven type/probability beans.
             */
            public static class FaceTypeBean {

                private String type;
                private double probability;

                public String getType() {
                    return type;
                }

                public double getProbability() {
                    return probability;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }
            }
        }
    }
}
