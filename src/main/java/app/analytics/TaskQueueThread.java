/*
 * Runs tasks from one scheduler queue on a dedicated thread that exits once the queue stays empty.
 * The thread first takes one of the owner's threadPermits, then polls PrioritizedTask items in a
 * loop. When the queue is empty it waits on its own lock for up to 30 seconds, and wakeUp()
 * notifies that lock when work is added. release() returns the permit and clears the owner's
 * field, so the next task starts a fresh thread.
 */
package app.analytics;

import java.util.concurrent.BlockingQueue;

public final class TaskQueueThread extends Thread {
    public final TaskScheduler owner;
    public final BlockingQueue queue;
    public boolean finished = false;
    public final Object lock;

    public TaskQueueThread(TaskScheduler scheduler, String name, BlockingQueue queue) {
        super();
        this.owner = scheduler;
        common.Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /**
     * Runs under the owner's threadLock, which enqueueing also holds, so a concurrent post either
     * sees this thread still set and wakes it or sees null and starts a new one. The finished flag
     * makes the second call, from the finally block, do nothing.
     */
    public final void release() {
        synchronized (this.owner.threadLock) {
            if (!this.finished) {
                this.owner.threadPermits.release();
                this.owner.threadLock.notifyAll();
                TaskScheduler scheduler = this.owner;
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    AnalyticsContext analyticsContext = (AnalyticsContext) scheduler.b;
                    Logger logger = analyticsContext.logger;
                    AnalyticsContext.requireManager(logger);
                    logger.error.log("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        // The scheduler holds two permits. If the thread is interrupted, the interrupt is logged
        // and the acquire is retried.
        boolean acquired = false;
        while (!acquired) {
            try {
                this.owner.threadPermits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                AnalyticsContext analyticsContext = (AnalyticsContext) this.owner.b;
                Logger logger = analyticsContext.logger;
                AnalyticsContext.requireManager(logger);
                logger.warning.logWithArgument(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }
        try {
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                PrioritizedTask task = (PrioritizedTask) this.queue.poll();
                if (task != null) {
                    boolean prioritized = task.prioritized;
                    // Prioritized tasks run at the thread's starting priority and all others at
                    // priority value 10.
                    android.os.Process.setThreadPriority(true != prioritized ? 10 : threadPriority);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // Checking under the lock that wakeUp() also needs means a task added
                        // after this check notifies only once wait() has released the lock, so the
                        // wake-up is not lost.
                        if (this.queue.peek() == null) {
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e) {
                                AnalyticsContext analyticsContext = (AnalyticsContext) this.owner.b;
                                Logger logger = analyticsContext.logger;
                                AnalyticsContext.requireManager(logger);
                                logger.warning.logWithArgument(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }
                    Object schedulerLock = this.owner.threadLock;
                    synchronized (schedulerLock) {
                        // The empty check is repeated under threadLock before exiting, so a
                        // concurrent post cannot be left in a queue whose thread is leaving.
                        if (this.queue.peek() == null) {
                            release();
                            return;
                        }
                    }
                }
            }
        } finally {
            release();
        }
    }
}
