/*
 * Pairs a name with the SystemClock.elapsedRealtime value taken at construction; the clock is only
 * null-checked.
 */
package app.analytics;

import android.os.SystemClock;

public final class SessionStamp {
	public final long startTime;

	public final String name;

	public SessionStamp(AppContext2 appContext, String name) {
		this.name = name;
		appContext.getClock().getClass();
		startTime = SystemClock.elapsedRealtime();
	}
}
