/*
 * Builds, during class initialization, the one scheduler bound to the main looper.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainSchedulerHolder {
    public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
