/*
 * Applies a millisecond value on behalf of an ActivityEventSender. Type 0 stores timeoutMillis as
 * the session timeout preference and logs it. Any other type passes it to dispatchEvent with true,
 * then asks the app service to fill a new AtomicReference.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTask implements Runnable {
  public final int type;

  public final ActivityEventSender owner;

  public final long timeoutMillis;

  public DeferredTask(final ActivityEventSender owner, final long timeoutMs, final int type) {
    this.type = type;
    this.owner = owner;
    this.timeoutMillis = timeoutMs;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        final ActivityEventSender activityEventSender = this.owner;
        final AnalyticsContext analyticsContext = (AnalyticsContext)activityEventSender.b;

        final PreferenceStore preferences = analyticsContext.preferenceStore;
        AnalyticsContext.checkPreferenceStore(preferences);
        final long sessionTimeout = this.timeoutMillis;
        preferences.sessionTimeout.d(sessionTimeout);

        final Logger logger = ((AnalyticsContext)activityEventSender.b).logger;
        AnalyticsContext.checkLogger(logger);
        logger.debug.logWith(sessionTimeout, "Session timeout duration set");
        break;
      default:
        final long timeoutMs = this.timeoutMillis;
        final ActivityEventSender activityEventSender2 = this.owner;
        // The event is dispatched before the service fetch; the AtomicReference given to fetchInto
        // is never read here, so only the fetch's side effects matter.
        activityEventSender2.dispatchEvent(timeoutMs, true);
        ((AnalyticsContext)activityEventSender2.b)
                .getAppService()
                .fetchInto(new AtomicReference<>());
        break;
    }
  }
}
