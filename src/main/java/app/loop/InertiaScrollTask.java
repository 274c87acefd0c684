/*
 * One run does one step of a decelerating fling on a LoopView: it shifts w by the current speed,
 * clamps w when t is false, and eases speed 20 toward zero until it stops by posting 2001 and 2000
 * and calling a().
 */
package app.loop;

import android.util.Log;

import com.weigan.loopview.LoopView;

public final class InertiaScrollTask implements Runnable {
	public final LoopView loopView;

	public final float velocity;
	public float speed;

	public InertiaScrollTask(LoopView loopView, float velocity) {
		this.loopView = loopView;
		this.velocity = velocity;
		// (float) Integer.MAX_VALUE marks a speed that is not set yet
		this.speed = 2.1474836E9f;
	}

	private final void scroll() {
		if (speed == 2.1474836E9f) {
			// First run only: the velocity is clamped to ±2000, so 3500 becomes 2000 and -2600
			// becomes -2000.
			speed = Math.abs(velocity) > 2000.0f ? (velocity > 0.0f ? 2000.0f : -2000.0f) : velocity;
		}

		float absF = Math.abs(speed);
		LoopView mLv = loopView;
		float zero = 0.0f;
		if (absF >= zero && (float)Math.abs(speed) <= 20.0f) {
			Log.i("gy", "WHAT_SMOOTH_SCROLL_INERTIA");
			mLv.e.sendEmptyMessageDelayed(2001, 60L);
			mLv.a();
			mLv.e.sendEmptyMessage(2000);
		} else {
			// The step is speed/100, truncated, so speed 2000 moves w by 20 and speed 150 moves it
			// by 1.
			int step = (int)((10.0f * speed) / (float)1000);
			mLv.w -= step;
			if (!mLv.t) {
				float offset = mLv.s * mLv.n;
				int minScroll = (int)((-mLv.x) * offset);

				// bounce back from either end when the list does not loop
				if (mLv.w <= minScroll) {
					// Hitting a bound sets speed to ±40, and the 20 reduction below leaves ±20, so
					// the next run stops.
					speed = 40.0f;
					mLv.w = minScroll;

				} else {
					float offset2 = mLv.s * mLv.n;
					int iSize = (int)(((mLv.l.size() - 1) - mLv.x) * offset2);
					if (mLv.w >= iSize) {

						mLv.w = (int)(offset2 * ((mLv.l.size() - 1) - mLv.x));
						speed = -40.0f;
					}
				}
			}

			if (speed < zero) {
				speed += 20.0f;
			} else {
				speed -= 20.0f;
			}
			mLv.e.sendEmptyMessage(1000);
		}

	}

	@Override
	public final void run() {
		scroll();
	}

}
