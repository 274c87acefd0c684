/*
 * Wraps a Runnable or Callable as a FutureTask that a priority queue can order. Prioritized tasks
 * come before all others, and within each group a lower sequence number wins, which gives first-in
 * first-out order. Sequence numbers come from the TaskScheduler.sequence counter, shared by all
 * tasks and read at construction. Failures are logged with the task's description before the
 * future records them.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final TaskScheduler executor;
    public final String description;
    public final boolean prioritized;
    public final long sequenceNumber;

    public PrioritizedTask(TaskScheduler taskScheduler, Runnable runnable, boolean z, String str) {
        // A task built from a Runnable completes with a null result.
        super(runnable, null);
        this.sequenceNumber = TaskScheduler.sequence.getAndIncrement();
        this.executor = taskScheduler;
        this.description = str;
        this.prioritized = z;
        // Reaching Long.MAX_VALUE only logs an error; the task is still built and used.
        if (this.sequenceNumber == Long.MAX_VALUE) {
            Logger logger = ((AnalyticsContext) taskScheduler.context).logger;
            AnalyticsContext.checkNotNull(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask prioritizedTask = (PrioritizedTask) other;
        // Priority outranks age: a prioritized task numbered 9 sorts before an unprioritized task
        // numbered 2.
        if (this.prioritized != prioritizedTask.prioritized) {
            return this.prioritized ? -1 : 1;
        }
        if (this.sequenceNumber < prioritizedTask.sequenceNumber) {
            return -1;
        }
        if (this.sequenceNumber > prioritizedTask.sequenceNumber) {
            return 1;
        }
        // Equal numbers are logged as a warning and reported as a tie.
        Logger logger = ((AnalyticsContext) this.executor.context).logger;
        AnalyticsContext.checkNotNull(logger);
        logger.warning.logWith(this.sequenceNumber, "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable cause) {
        Logger logger = ((AnalyticsContext) this.executor.context).logger;
        AnalyticsContext.checkNotNull(logger);
        // Logs before delegating, so the failure is recorded even if get() is never called; the
        // Runnable constructor supplies the description, the Callable constructor a fixed text.
        logger.error.logWith(cause, this.description);
        super.setException(cause);
    }

    public PrioritizedTask(TaskScheduler taskScheduler, Callable callable, boolean z) {
        super(callable);
        this.sequenceNumber = TaskScheduler.sequence.getAndIncrement();
        this.executor = taskScheduler;
        this.description = "Task exception on worker thread";
        this.prioritized = z;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            Logger logger = ((AnalyticsContext) taskScheduler.context).logger;
            AnalyticsContext.checkNotNull(logger);
            logger.error.log("Tasks index overflow");
        }
    }
}
