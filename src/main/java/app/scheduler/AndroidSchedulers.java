/*
 * Exposes the main-thread HandlerScheduler, read once from MainSchedulerHolder when this class
 * initializes.
 */
package app.scheduler;

import io.reactivex.internal.util.ExceptionHelper;

/**
 * Android-specific Schedulers.
 */
public abstract class AndroidSchedulers {
    public static final HandlerScheduler scheduler;

    /** A scheduler associated with the main thread. */
    public static HandlerScheduler getScheduler() {
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("scheduler == null");
    }

    static {
        HandlerScheduler result;
        // Any failure here aborts class initialization, so getScheduler is never reached with an
        // unset field.
        try {
            result = MainSchedulerHolder.mainScheduler;
            if (result == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }

        scheduler = result;
    }
}
