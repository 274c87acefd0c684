/*
 * Thread handler that logs each uncaught throwable at error level through the scheduler's logger.
 * The message is the thread name given at construction, not the failing thread's own name. Being
 * synchronized, it logs one failure at a time.
 */
package app.analytics;

public final class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final String threadName;
    public final TaskScheduler executor;

    public UncaughtExceptionReporter(TaskScheduler executor, String threadName) {
        this.executor = executor;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        String str = this.threadName;
        Logger logger = ((AnalyticsContext) this.executor.context).logger;
        AnalyticsContext.checkNotNull(logger);
        logger.error.logWith(th, str);
    }
}
