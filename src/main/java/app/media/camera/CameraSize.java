/*
 * Immutable width and height pair for camera sizes, sortable by pixel area. Equality and hashing
 * use both dimensions, so the ordering disagrees with equals: 400x300 and 300x400 compare as 0 but
 * are not equal.
 */
package app.media.camera;

public final class CameraSize implements Comparable<CameraSize> {
    private final int width;
    private final int height;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    // Orders sizes by area.
    public int compareTo(CameraSize other) {
        // For example, 640x480 gives 307200 and 800x400 gives 320000, so the difference is
        // negative and the method returns -1.
        int areaDiff = this.width * this.height - other.width * other.height;
        return areaDiff > 0 ? 1 : (areaDiff < 0 ? -1 : 0);
    }

    public String toString() {
       return "CameraSize(width=" + this.width + ", height=" + this.height + ")";
    }

    public int hashCode() {
        return this.width * 31 + this.height;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof CameraSize) {
                CameraSize size = (CameraSize)other;
                if(this.width == size.width && this.height == size.height) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
