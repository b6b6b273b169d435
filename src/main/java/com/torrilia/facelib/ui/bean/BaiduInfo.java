/*
 * Holds one face-detection response as plain mutable beans. A top-level envelope carries an error
 * code and message, ids and timing, plus a result that nests a face count and a list of per-face
 * records. Each face record nests small beans for angle, location, quality with occlusion, eye
 * status and seven type-plus-probability categories. Nothing is validated or computed on set, and
 * the only derived value is the eye-status average. Field names keep snake_case, so a mapper that
 * binds by field name needs the response keys spelled exactly that way.
 */
package com.torrilia.facelib.ui.bean;

import java.util.List;

/**
 * Absent values can't be told from defaults: an unset int, long or double reads 0 and an unset
 * object reads null. Every nested getter can therefore return null, and callers have to walk the
 * chain with checks.
 */
public class BaiduInfo {

    /**
     * cached is kept as an int, not a boolean, so whatever number the response sends is preserved
     * rather than collapsed to true or false.
     */
    private int cached;
    /**
     * error_code and error_msg are carried as received, and this class never decides whether a
     * response succeeded. An unset code reads 0, the same as a code explicitly set to 0.
     */
    private int error_code;
    private String error_msg;
    /**
     * log_id and timestamp are long, so values beyond the int range survive; narrowing them to int
     * would silently wrap.
     */
    private long log_id;
    /**
     * Null whenever the response had no result block, so getResult().getFace_list() throws without
     * a check.
     */
    private ResultBean result;
    private long timestamp;

    // ========访问器===========

    public int getCached() {
        return cached;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public long getLog_id() {
        return log_id;
    }

    public ResultBean getResult() {
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    // ======修改器=======

    public void setCached(int cached) {
        this.cached = cached;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setResult(ResultBean result) {
        // Setters assign directly, and nothing ties result to error_code, so one bean can hold
        // both an error and a result.
        this.result = result;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Pairs a declared count with the list itself, and nothing keeps them equal. face_num 2 with a
     * one-element list is a valid state, so a loop bounded by face_num instead of the list size
     * can run out of range.
     */
    public static class ResultBean {

        private int face_num;
        /**
         * The list reference is stored and returned as is, without a copy, so changes made through
         * getFace_list show up in the bean and in every other holder of that list.
         */
        private List<FaceListBean> face_list;

        public int getFace_num() {
            return face_num;
        }

        public List<FaceListBean> getFace_list() {
            return face_list;
        }

        /**
         * Setting the list does not update face_num; the two are set separately.
         */
        public void setFace_list(List<FaceListBean> face_list) {
            this.face_list = face_list;
        }

        public void setFace_num(int face_num) {
            this.face_num = face_num;
        }

        /**
         * One detected face. Scalar scores such as age, beauty and face_probability default to 0
         * when missing, which reads like a real score of 0. Every nested bean defaults to null, so
         * getAngle().getYaw() throws if no angle was set.
         */
        public static class FaceListBean {

            private int age;
            private AngleBean angle;
            private double beauty;
            private EmotionBean emotion;
            private ExpressionBean expression;
            private EyeStatusBean eye_status;
            private double face_probability;
            private FaceShapeBean face_shape;
            /**
             * face_token is an opaque string held as received; nothing here builds or checks it.
             */
            private String face_token;
            private FaceTypeBean face_type;
            private GenderBean gender;
            private GlassesBean glasses;
            /**
             * location keeps left, top, width, height and rotation as doubles; code that draws
             * with int coordinates has to round them itself.
             */
            private LocationBean location;
            private QualityBean quality;
            private RaceBean race;

            public int getAge() {
                return age;
            }

            public AngleBean getAngle() {
                return angle;
            }

            public double getBeauty() {
                return beauty;
            }

            public EmotionBean getEmotion() {
                return emotion;
            }

            public ExpressionBean getExpression() {
                return expression;
            }

            public EyeStatusBean getEye_status() {
                return eye_status;
            }

            public double getFace_probability() {
                return face_probability;
            }

            public FaceShapeBean getFace_shape() {
                return face_shape;
            }

            public String getFace_token() {
                return face_token;
            }

            public FaceTypeBean getFace_type() {
                return face_type;
            }

            public GenderBean getGender() {
                return gender;
            }

            public GlassesBean getGlasses() {
                return glasses;
            }

            public LocationBean getLocation() {
                return location;
            }

            public QualityBean getQuality() {
                return quality;
            }

            public RaceBean getRace() {
                return race;
            }

            public void setAge(int age) {
                // Setters store values and references without copying or range checks, so an age
                // of -1 or a beauty of 1000 is accepted unchanged.
                this.age = age;
            }

            public void setAngle(AngleBean angle) {
                this.angle = angle;
            }

            public void setBeauty(double beauty) {
                this.beauty = beauty;
            }

            public void setEmotion(EmotionBean emotion) {
                this.emotion = emotion;
            }

            public void setExpression(ExpressionBean expression) {
                this.expression = expression;
            }

            public void setEye_status(EyeStatusBean eye_status) {
                this.eye_status = eye_status;
            }

            public void setFace_probability(double face_probability) {
                this.face_probability = face_probability;
            }

            public void setFace_shape(FaceShapeBean face_shape) {
                this.face_shape = face_shape;
            }

            public void setFace_token(String face_token) {
                this.face_token = face_token;
            }

            public void setFace_type(FaceTypeBean face_type) {
                this.face_type = face_type;
            }

            public void setGender(GenderBean gender) {
                this.gender = gender;
            }

            public void setGlasses(GlassesBean glasses) {
                this.glasses = glasses;
            }

            public void setLocation(LocationBean location) {
                this.location = location;
            }

            public void setQuality(QualityBean quality) {
                this.quality = quality;
            }

            public void setRace(RaceBean race) {
                this.race = race;
            }

            /**
             * Three head angles kept as doubles with no range enforced; their unit and sign
             * convention come from the response, not from this class.
             */
            public static class AngleBean {

                private double pitch;
                private double roll;
                private double yaw;

                public double getPitch() {
                    return pitch;
                }

                public double getRoll() {
                    return roll;
                }

                public double getYaw() {
                    return yaw;
                }

                public void setPitch(double pitch) {
                    this.pitch = pitch;
                }

                public void setRoll(double roll) {
                    this.roll = roll;
                }

                public void setYaw(double yaw) {
                    this.yaw = yaw;
                }
            }

            /**
             * One of seven classes with the same probability and type pair: Emotion, Expression,
             * FaceShape, FaceType, Gender, Glasses and Race. They are distinct types, so one
             * cannot be assigned where another is expected even though the fields match.
             */
            public static class EmotionBean {

                private double probability;
                /**
                 * type is a free string with no set of allowed labels enforced, so comparisons
                 * against it must match the response's exact spelling and case.
                 */
                private String type;

                public double getProbability() {
                    return probability;
                }

                public String getType() {
                    return type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            public static class ExpressionBean {

                private double probability;
                private String type;

                public double getProbability() {
                    return probability;
                }

                public String getType() {
                    return type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Stores one value per eye; getProbability is computed, not stored, so a field-based
             * mapper never fills it.
             */
            public static class EyeStatusBean {

                private double left_eye;
                private double right_eye;

                public double getLeft_eye() {
                    return left_eye;
                }

                public double getProbability() {
                    // Plain mean of both eyes: left 0.9 and right 0.7 give (0.9 + 0.7) / 2 = 0.8,
                    // and both unset give 0.0. Dividing by the int 2 keeps the fraction because
                    // the sum is already a double.
                    return (left_eye + right_eye) / 2;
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

            public static class FaceShapeBean {

                private double probability;
                private String type;

                public double getProbability() {
                    return probability;
                }

                public String getType() {
                    return type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * As in EmotionBean, probability and type are set independently, so a bean may carry a
             * type with probability 0, or a probability with a null type.
             */
            public static class FaceTypeBean {

                private double probability;
                private String type;

                public double getProbability() {
                    return probability;
                }

                public String getType() {
                    return type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            public static class GenderBean {

                private double probability;
                private String type;

                public double getProbability() {
                    return probability;
                }

                public String getType() {
                    return type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            public static class GlassesBean {

                private double probability;
                private String type;

                public double getProbability() {
                    return probability;
                }

                public String getType() {
                    return type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Box of the face in the image; the five values are independent and unchecked, so a
             * negative width or height is stored as is.
             */
            public static class LocationBean {

                private double height;
                private double left;
                private double rotation;
                private double top;
                private double width;

                public double getHeight() {
                    return height;
                }

                public double getLeft() {
                    return left;
                }

                public double getRotation() {
                    return rotation;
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

                public void setRotation(double rotation) {
                    this.rotation = rotation;
                }

                public void setTop(double top) {
                    this.top = top;
                }

                public void setWidth(double width) {
                    this.width = width;
                }
            }

            /**
             * Quality scores for one face plus a nested occlusion breakdown. occlusion is null
             * when not set, while blur, completeness and illumination fall back to 0.
             */
            public static class QualityBean {

                private double blur;
                private double completeness;
                private double illumination;
                private OcclusionBean occlusion;

                public double getBlur() {
                    return blur;
                }

                public double getCompleteness() {
                    return completeness;
                }

                public double getIllumination() {
                    return illumination;
                }

                public OcclusionBean getOcclusion() {
                    return occlusion;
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

                public void setOcclusion(OcclusionBean occlusion) {
                    this.occlusion = occlusion;
                }

                /**
                 * Seven per-region doubles. Unlike EyeStatusBean, this class neither sums nor
                 * averages them, so any overall occlusion figure has to be computed by the caller.
                 */
                public static class OcclusionBean {

                    /**
                     * Each region field matches its getter and setter by name; renaming one
                     * changes the key a name-based mapper expects.
                     */
                    private double chin_contour;
                    private double left_cheek;
                    private double left_eye;
                    private double mouth;
                    private double nose;
                    private double right_cheek;
                    private double right_eye;

                    public double getChin_contour() {
                        return chin_contour;
                    }

                    public double getLeft_cheek() {
                        return left_cheek;
                    }

                    public double getLeft_eye() {
                        return left_eye;
                    }

                    public double getMouth() {
                        return mouth;
                    }

                    public double getNose() {
                        return nose;
                    }

                    public double getRight_cheek() {
                        return right_cheek;
                    }

                    public double getRight_eye() {
                        return right_eye;
                    }

                    public void setChin_contour(double chin_contour) {
                        this.chin_contour = chin_contour;
                    }

                    public void setLeft_cheek(double left_cheek) {
                        this.left_cheek = left_cheek;
                    }

                    public void setLeft_eye(double left_eye) {
                        this.left_eye = left_eye;
                    }

                    public void setMouth(double mouth) {
                        this.mouth = mouth;
                    }

                    public void setNose(double nose) {
                        this.nose = nose;
                    }

                    public void setRight_cheek(double right_cheek) {
                        this.right_cheek = right_cheek;
                    }

                    public void setRight_eye(double right_eye) {
                        this.right_eye = right_eye;
                    }
                }
            }

            /**
             * The last of the seven type-plus-probability beans; the same rules as EmotionBean
             * apply, and none of these classes overrides equals, so two instances with equal
             * fields still compare unequal.
             */
            public static class RaceBean {

                private double probability;
                private String type;

                public double getProbability() {
                    return probability;
                }

                public String getType() {
                    return type;
                }

                public void setProbability(double probability) {
                    this.probability = probability;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
