package picker;

/**
 * Which photo-picking modes offer the camera besides the gallery (ImagePicker's gallery has the
 * camera entry on): the face home asks for the camera permission too when its mode does.
 */
public final class PictureMode {

    public enum Mode {
        COMIC
    }

    private PictureMode() {
    }

    public static boolean isSupported(Mode mode) {
        // Only COMIC offers the camera. A Mode added later stays gallery-only until it is listed
        // here.
        return mode == Mode.COMIC;
    }
}
