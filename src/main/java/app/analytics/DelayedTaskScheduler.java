/*
 * Base for timers that post a single runnable to the main thread after a delay, with subclasses
 * supplying onTimeout. schedule first cancels any pending post, records the wall-clock start in
 * scheduledAt and posts the runnable. cancel zeroes scheduledAt and removes the post. Every
 * instance shares one static handler built on the context's main looper.
 */
package app.analytics;

import android.os.Handler;

import com.google.android.gms.internal.cast.q0_2;

import callbacks.TimeoutRunnable;
import common.Preconditions;

public abstract class DelayedTaskScheduler {
  public final AppContext owner;
  public final TimeoutRunnable runnable;

  public volatile long scheduledAt;

  public static volatile q0_2 mainHandler;

  public DelayedTaskScheduler(AppContext owner) {
    Preconditions.checkNotNull(owner);
    this.owner = owner;
    this.runnable = new TimeoutRunnable(this, false, owner, 16);
  }

  public final void cancel() {
    this.scheduledAt = 0L;
    this.getHandler().removeCallbacks(this.runnable);
  }

  public final void schedule(final long timeoutMillis) {
    this.cancel();
    // A negative delay only cancels; zero or more posts again.
    if (timeoutMillis >= 0L) {
      this.owner.getClock().getClass();
      this.scheduledAt = System.currentTimeMillis();
      // Handler.postDelayed returns false when the looper is exiting; the failure is only logged,
      // and scheduledAt stays set.
      if (!this.getHandler().postDelayed(this.runnable, timeoutMillis)) {
        this.owner.getLogger().scheduleErrors.logWith(timeoutMillis, "Failed to schedule delayed post. time");
      }
    }
  }

  public abstract void onTimeout();

  // Lazily creates the main-thread handler shared by all schedulers
  public final Handler getHandler() {
    q0_2 value;
    // Double-checked locking on the volatile field means only one handler is created even when
    // threads race.
    if (DelayedTaskScheduler.mainHandler != null) {
      value = DelayedTaskScheduler.mainHandler;
    } else {
      synchronized (DelayedTaskScheduler.class) {
        if (DelayedTaskScheduler.mainHandler == null) {
          DelayedTaskScheduler.mainHandler = new q0_2(this.owner.getContext().getMainLooper(), 2);
        }
        value = DelayedTaskScheduler.mainHandler;
      }
    }
    return value;
  }
}
