/*
 * Holds the arguments of one of two deferred calls as a Runnable. Mode 0 comes from the
 * ActivityEventSender constructor and stores and dispatches consent settings; mode 1 comes from
 * the ScreenTracker constructor and forwards a screen change. The fields keep untyped targets and
 * payloads, and run() casts them back by mode, so each constructor's argument types must match the
 * casts in its branch.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.g9_2;

public final class ConditionalTask implements Runnable {
	// 0: consent update, 1: screen change
	public final int mode;

	public final InitializableComponent target;

	public final long timestamp;

	public final boolean flag;

	public final Object first;

	public final Object second;

	public ConditionalTask(ActivityEventSender target, ConsentSettings first, long timestamp, boolean flag, ConsentSettings second) {
		this.mode = 0;
		this.target = target;
		this.first = first;
		this.timestamp = timestamp;
		this.flag = flag;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
			{
				ActivityEventSender target = (ActivityEventSender) this.target;
				ConsentSettings first = (ConsentSettings) this.first;
				target.storeConsent(first);
				boolean flag = this.flag;
				// Passes false as the fourth argument, where ScheduledEventTask passes true.
				ActivityEventSender.dispatchConsent(target, first, timestamp, false, flag);
				g9_2.c();
				// The previous settings in second are only used when the CONSENT_FOLLOWUP flag is
				// on.
				if (((AnalyticsContext) target.context).config.getFlag(null, AnalyticsConstants.CONSENT_FOLLOWUP)) {
					ActivityEventSender.handleConsentChange(target, first, (ConsentSettings) second);
				}
				return;
			}
			// Only the second constructor reaches this branch, with mode 1.
			default:
			{
				ScreenTracker target = (ScreenTracker) this.target;
				ScreenSession first = (ScreenSession) this.first;
				ScreenSession second = (ScreenSession) this.second;
				boolean flag = this.flag;
				// The last argument is always null from this task.
				target.onScreenChange(first, second, timestamp, flag, null);
				return;
			}
		}
	}

	public ConditionalTask(ScreenTracker target, ScreenSession first, ScreenSession second, long timestamp, boolean flag) {
		this.mode = 1;
		this.target = target;
		this.first = first;
		this.second = second;
		this.timestamp = timestamp;
		this.flag = flag;
	}
}
