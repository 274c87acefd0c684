/*
 * Stateless Runnable, shared through one static instance, that calls incrementAndGet on m3_2.i
 * each time it runs.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.m3_2;

public final class CounterIncrementTask implements Runnable {
	public static final CounterIncrementTask instance = new CounterIncrementTask();

	@Override
	public final void run() {
		m3_2.i.incrementAndGet();
	}
}
