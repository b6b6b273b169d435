package app.resources.ids;

public final class PictureResIds {
  /**
   * Compile-time constant, inlined into callers, so changing it requires recompiling them.
   */
  public static final int picture_music = 2131755010;
  public static final int take_photo;

  // Assigned at class initialization, so this is not a compile-time constant.
  static {
    take_photo = 2131755012;
  }
}
