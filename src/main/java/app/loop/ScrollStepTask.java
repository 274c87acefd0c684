/*
 * Each run moves the LoopView's w by a tenth of the remaining speed and subtracts that step, so
 * speed reaches exactly zero, after which a() runs and message 3000 is sent.
 */
package app.loop;

import com.weigan.loopview.LoopView;

public final class ScrollStepTask implements Runnable {
	public final LoopView loopView;
	public final int initialSpeed;

	public int speed;
	public int step;

	public ScrollStepTask(LoopView loopView, int speed) {
		this.loopView = loopView;
		this.initialSpeed = speed;
		this.speed = Integer.MAX_VALUE;
		this.step = 0;
	}

	private final void scroll() {
		if (speed == Integer.MAX_VALUE) {
			speed = initialSpeed;
		}

		// Truncation: speed 25 gives step 2, while speed 5 gives 0, which becomes 1.
		int scaledStep = (int)((float)speed * 0.1f);

		// move at least one pixel per step
		step = scaledStep;
		if (scaledStep == 0) {
			if (speed < 0) {
				step = -1;
			} else {
				step = 1;
			}
		}

		if (Math.abs(speed) <= 0) {
			loopView.a();
			loopView.e.sendEmptyMessage(3000);
		} else {
			loopView.w += step;
			loopView.e.sendEmptyMessage(1000);
			speed -= step;
		}
	}

	@Override
	public final void run() {
		scroll();
	}

}
