// Stand-in for the unserved library ViewfinderView (jenly1314): only the members this app calls.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scan overlay: the screen outside a centred square is dimmed, the square gets a thin frame, thick
 * corners and a laser line that sweeps down it.
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int maskColor = 0x60000000;
    private int frameColor = 0x7FFFFFFF;
    private int frameCornerColor = Color.WHITE;
    private int laserColor = Color.GREEN;
    private int laserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to View. This stub reads none of the library's viewfinder XML
     * attributes, so colours change only through the setters below.
     */
    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getFrameColor() {
        return frameColor;
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        invalidate();
    }

    public int getFrameCornerColor() {
        return frameCornerColor;
    }

    public void setFrameCornerColor(int frameCornerColor) {
        this.frameCornerColor = frameCornerColor;
        invalidate();
    }

    public int getLaserColor() {
        return laserColor;
    }

    public void setLaserColor(int laserColor) {
        this.laserColor = laserColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The frame is always a centred square of 0.625 of the shorter side in this stub. For a
        // 1080×1920 view it is 675 px wide at left 202.
        int size = (int) (Math.min(w, h) * 0.625f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);

        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(frameCornerColor);
        int cw = (int) (4 * density);
        int cl = (int) (16 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + cl, frame.top + cw, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cw, frame.top + cl, paint);
        canvas.drawRect(frame.right - cl, frame.top, frame.right, frame.top + cw, paint);
        canvas.drawRect(frame.right - cw, frame.top, frame.right, frame.top + cl, paint);
        canvas.drawRect(frame.left, frame.bottom - cw, frame.left + cl, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cl, frame.left + cw, frame.bottom, paint);
        canvas.drawRect(frame.right - cl, frame.bottom - cw, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cw, frame.bottom - cl, frame.right, frame.bottom, paint);

        paint.setColor(laserColor);
        laserOffset = (laserOffset + (int) (3 * density)) % Math.max(1, size);
        int y = frame.top + laserOffset;
        canvas.drawRect(frame.left + cw, y, frame.right - cw, y + (int) (2 * density), paint);
        postInvalidateDelayed(16, frame.left, frame.top, frame.right, frame.bottom);
    }
}
