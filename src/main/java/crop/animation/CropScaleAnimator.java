/*
 * Steps a CropImageView's scale about a fixed focus point, posting itself back to the view after
 * each run. The view is held weakly, so if it is collected the chain stops. Progress comes from
 * wall-clock time since construction, and once 200 ms have passed the last run calls
 * setImageToWrapCropBounds(true) instead of stepping.
 */
package crop.animation;

import com.yalantis.ucrop.view.CropImageView;

import ib.f0_2;

import java.lang.ref.WeakReference;

public final class CropScaleAnimator implements Runnable {
    public final WeakReference viewRef;
    public final long startTime;
    public final long duration;
    public final float startScale;
    public final float deltaScale;

    public final float focusX;
    public final float focusY;

    public CropScaleAnimator(CropImageView view, float currentScale, float targetScale, float focusX, float focusY) {
        this.viewRef = new WeakReference(view);
        this.startTime = System.currentTimeMillis();
        this.duration = 200;
        this.startScale = currentScale;
        // targetScale is stored here and passed to f0_2.s on each run, and the result is added to
        // startScale.
        this.deltaScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public final void run() {
        CropImageView view = (CropImageView) this.viewRef.get();
        if (view == null) {
            return;
        }
        long elapsed = System.currentTimeMillis() - this.startTime;
        long duration = this.duration;
        // Clamping makes a late run, say at 250 ms, count as 200, so it finishes.
        float time = (float) Math.min(duration, elapsed);
        float durationFloat = (float) duration;
        float scaleAdjustment = f0_2.s(time, this.deltaScale, durationFloat);
        boolean finished = time >= durationFloat;
        if (!finished) {
            view.k(this.startScale + scaleAdjustment, this.focusX, this.focusY);
            view.post(this);
        } else {
            view.setImageToWrapCropBounds(true);
        }
    }
}
