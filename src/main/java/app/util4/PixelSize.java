/*
 * Immutable pair of width and height with value equality. On either side, -1 marks an unspecified
 * dimension, and every other value must be non-negative.
 */
package app.util4;

public final class PixelSize {
    public static final PixelSize UNSPECIFIED = new PixelSize(-1, -1);
    public final int height;
    public final int width;

    static {
        new PixelSize(0, 0);
    }

    public PixelSize(int width, int height) {
        // Any value below -1, for example a width of -2, fails this check.
        Preconditions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (obj instanceof PixelSize) {
            PixelSize pixelSize = (PixelSize) obj;
            if (this.width == pixelSize.width && this.height == pixelSize.height) {
                z = true;
            }
        }
        return z;
    }

    public final int hashCode() {
        int i = this.width;
        // Swaps the 16-bit halves of the width before the xor with the height, so 1x0 hashes to
        // 65536 and 0x1 to 1, keeping swapped sizes apart.
        return ((i >>> 16) | (i << 16)) ^ this.height;
    }

    public final String toString() {
        // Formats as width, x, then height, for example 640x480, or -1x-1 for UNSPECIFIED.
        return this.width + "x" + this.height;
    }
}
