package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.shadows.ShadowCanvas;

/** Lays a view out at an exact size, and draws it into a canvas whose drawing the test can read. */
public final class Views {
    public static void layout(View view, int width, int height) {
        // EXACTLY gives the view width × height whatever its layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    public static ShadowCanvas draw(View view) {
        // Call layout first: width and height are 0 before it, and a 0-sized bitmap cannot be
        // created.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }
}
