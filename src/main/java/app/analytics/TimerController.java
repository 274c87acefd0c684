/*
 * Worker component that owns a TimerState, whose callback is an UploadTask2 over the context, plus
 * an event dispatcher and a main-looper handler built on demand. Both the timer's start and last
 * times begin at the same elapsedRealtime reading.
 */
package app.analytics;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.cast.q0_2;
import com.google.android.gms.internal.measurement.h3_2;

import time.Clock;
import timers.TimerState;

public final class TimerController extends InitializableComponent {

	public boolean enabled = true;

	public final TimerState timer;

	public final h3_2 eventDispatcher;

	public q0_2 handler;

	public final retrofit2.x_2 callbackHelper = new retrofit2.x_2(this);

	public TimerController(AnalyticsContext analyticsContext) {
		super(analyticsContext);

		this.timer = new TimerState();
		timer.owner = this;
		timer.callback = new UploadTask2(timer, (AnalyticsContext) this.b, 0);

		Clock clock = ((AnalyticsContext) this.b).clock;
		// Only null-checks clock; the time comes from SystemClock directly.
		clock.getClass();
		// elapsedRealtime counts from boot and ignores wall-clock changes, so intervals from
		// startTime never jump.
		long elapsedRealtime = SystemClock.elapsedRealtime();

		timer.startTime = elapsedRealtime;
		timer.lastTime = elapsedRealtime;

		this.eventDispatcher = new h3_2(this);
	}

	@Override
	public final boolean isInitializable() {
		// Returning false lets initialize notify the context and mark this component initialized.
		return false;
	}

	/**
	 * Runs on the worker thread; the handler is created once and then reused.
	 */
	public final void ensureHandler() {
		assertOnWorkerThread();
		if (this.handler == null) {
			this.handler = new q0_2(Looper.getMainLooper(), 2);
		}
	}
}
