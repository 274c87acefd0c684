/*
 * Hands one setting, read for the current app instance id, to a thread that waits on the shared
 * AtomicReference. The task type picks the setting: 0 reads APP_INSTANCE_ID through readValue, 1
 * reads STRING_VALUE straight from the store, and any other value reads OTHER_VALUE through
 * readStoredValue. A caller must hold the reference's monitor while it waits, because each branch
 * sets and notifies inside a block synchronized on that same object.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
  public final int taskType;

  public final ActivityEventSender owner;

  public final AtomicReference result;

  public BlockingResultTask(final ActivityEventSender owner, final AtomicReference result, final int taskType) {
    this.taskType = taskType;
    this.owner = owner;
    this.result = result;
  }

  // Each case stores its value in the reference and wakes the waiting thread
  @Override
  public final void run() {
    switch (this.taskType) {
      case 0:
        synchronized (this.result) {
          try {
            final AtomicReference reference = this.result;
            final AnalyticsContext analyticsContext = (AnalyticsContext)this.owner.b;
            reference.set(analyticsContext.settings.readValue(analyticsContext.getAppIdentity().getAppInstanceId(), AnalyticsConstants.APP_INSTANCE_ID));
          }
          finally {
            // notify sits in finally, so the waiter is woken even when the read throws; the
            // reference then keeps whatever it held before.
            this.result.notify();
          }
        }
        break;
      case 1:
        synchronized (this.result) {
          try {
            final AtomicReference reference = this.result;
            final AnalyticsContext analyticsContext = (AnalyticsContext)this.owner.b;
            final SettingsReader settings = analyticsContext.settings;
            final String appInstanceId = analyticsContext.getAppIdentity().getAppInstanceId();
            final ConfigKey configKey = AnalyticsConstants.STRING_VALUE;
            final String value;
            // With no app instance id the store is skipped and the key converts null, so the
            // result is configKey.get(null) rather than the stored default.
            if (appInstanceId == null) {
              // This call only null-checks settings; its result is unused.
              settings.getClass();
              value = (String)configKey.get(null);
            }
            else {
              value = (String)configKey.get(settings.store.get(appInstanceId, configKey.defaultValue));
            }
            reference.set(value);
          }
          finally {
            this.result.notify();
          }
        }
        break;
      default:
        synchronized (this.result) {
          try {
            final AtomicReference reference = this.result;
            final AnalyticsContext analyticsContext = (AnalyticsContext)this.owner.b;
            reference.set(analyticsContext.settings.readStoredValue(analyticsContext.getAppIdentity().getAppInstanceId(), AnalyticsConstants.OTHER_VALUE));
          }
          finally {
            this.result.notify();
          }
        }
        break;
    }
  }
}
