/*
 * Runs a deferred consent update on an ActivityEventSender. It stores the settings, updates the
 * timestamp with startTime, dispatches with endTime and true, then, only when CONSENT_FOLLOWUP is
 * on, passes the settings with the previous ones to handleConsentChange. It matches
 * ConditionalTask's mode 0 except for the timestamp update and the true argument.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.g9_2;

public final class ScheduledEventTask implements Runnable {
    public final ActivityEventSender owner;
    public final ConsentSettings event;
    public final long startTime;
    public final long endTime;
    public final boolean forced;
    public final ConsentSettings previousEvent;

    public ScheduledEventTask(ActivityEventSender owner, ConsentSettings event, long startTime, long endTime, boolean forced, ConsentSettings previousEvent) {
        this.owner = owner;
        this.event = event;
        this.startTime = startTime;
        this.endTime = endTime;
        this.forced = forced;
        this.previousEvent = previousEvent;
    }

    @Override
    public final void run() {
        ActivityEventSender owner = this.owner;
        ConsentSettings event = this.event;
        owner.storeConsent(event);
        owner.updateTimestamp(startTime, false);
        boolean forced = this.forced;
        ActivityEventSender.dispatchConsent(owner, event, endTime, true, forced);
        g9_2.c();
        if (((AnalyticsContext) owner.context).config.getFlag(null, AnalyticsConstants.CONSENT_FOLLOWUP)) {
            ActivityEventSender.handleConsentChange(owner, event, previousEvent);
        }
    }
}
