// Stand-in for the unserved library AndroidPdfViewer (barteksc): only the members this app calls.
package com.github.barteksc.pdfviewer.entity;

import java.io.Serializable;

/** A stroke point relative to its page, 0..1 on each axis. */
public class RelativePointF implements Serializable {
    private float x;
    private float y;

    public RelativePointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
