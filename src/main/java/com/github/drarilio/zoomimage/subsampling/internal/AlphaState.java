/*
 * Stores an alpha both as a float and as a 0–255 int, plus a timestamp; setAlpha keeps the two
 * forms in step and skips the work when the value is unchanged.
 */
package com.github.drarilio.zoomimage.subsampling.internal;

public final class AlphaState {
    public float alpha;
    // alpha scaled to 0-255
    public int alphaInt;
    public long timestamp;

    public final void setAlpha(float value) {
        if (value == this.alpha) {
            return;
        }

        this.alpha = value;
        this.alphaInt = (int) (value * 255);
    }
}
