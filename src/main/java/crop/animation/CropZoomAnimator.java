/*
 * Drives a timed move of a CropImageView, and optionally a scale change, by posting itself back to
 * the view until its duration ends. Each run maps elapsed wall-clock time onto an ease-out cubic
 * curve for the offsets and onto f0_2.s for the scale term. It then applies only the part of the
 * move not yet applied.
 */
package crop.animation;

import android.graphics.RectF;

import com.yalantis.ucrop.view.CropImageView;

import ib.f0_2;

import java.lang.ref.WeakReference;

public final class CropZoomAnimator implements Runnable {
    public final WeakReference viewRef;
    public final long duration;
    public final long startTime;

    public final float startX;
    public final float startY;
    public final float deltaX;
    public final float deltaY;
    public final float deltaScale;
    public final float deltaAngle;
    public final boolean keepScale;

    public CropZoomAnimator(CropImageView view, long duration, float startX, float startY, float deltaX, float deltaY, float deltaScale, float deltaAngle, boolean keepScale) {
        this.viewRef = new WeakReference(view);
        this.duration = duration;
        this.startTime = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaScale = deltaScale;
        this.deltaAngle = deltaAngle;
        this.keepScale = keepScale;
    }

    @Override
    public final void run() {
        CropImageView view = (CropImageView) this.viewRef.get();
        if (view != null) {
            RectF cropRect = view.p;
            long elapsed = System.currentTimeMillis() - this.startTime;
            long duration = this.duration;
            float time = (float) Math.min(duration, elapsed);
            float durationFloat = (float) duration;
            // At half time t is -0.5, so easeOutCubic is 0.875 and 87.5% of deltaX and deltaY has
            // been reached. At zero time it is 0, and at the end it is 1.
            float t = (time / durationFloat) - 1.0f;
            float easeOutCubic = (t * t * t) + 1.0f;
            float currentX = this.deltaX * easeOutCubic + 0.0f;
            float currentY = this.deltaY * easeOutCubic + 0.0f;
            float angle = f0_2.s(time, this.deltaAngle, durationFloat);
            // With a zero duration, time and duration are both 0, so the first run counts as
            // finished and applies nothing.
            boolean finished = time >= durationFloat;
            if (!finished) {
                float[] currentXY = view.b;
                // Taking away how far view.b has moved from the start point turns the eased total
                // offset into the increment still missing for this frame.
                view.e(currentX - (currentXY[0] - this.startX), currentY - (currentXY[1] - this.startY));
                if (!this.keepScale) {
                    view.k(this.deltaScale + angle, cropRect.centerX(), cropRect.centerY());
                }
                // The chain also stops without posting again once view.h(view.a) returns true.
                if (!view.h(view.a)) {
                    view.post(this);
                }
            }
        }
    }
}
