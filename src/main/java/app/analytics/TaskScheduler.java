/*
 * Owns two lazily started background threads and their queues. The worker queue is a
 * PriorityBlockingQueue ordered by PrioritizedTask's natural ordering, and the network queue is
 * first in, first out. Posting methods wrap work in a PrioritizedTask and add it under threadLock,
 * then start a new TaskQueueThread if none exists or wake the existing one. Idle threads exit and
 * clear their field themselves. T() and assertOnNetworkThread throw unless the caller is on the
 * matching thread.
 */
package app.analytics;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskScheduler extends BaseManager {
    public TaskQueueThread workerThread;
    public final Object threadLock = new Object();
    /**
     * One permit per queue thread; each TaskQueueThread takes a permit before its loop and returns
     * it in release().
     */
    public final Semaphore threadPermits = new Semaphore(2);
    public final PriorityBlockingQueue workerQueue = new PriorityBlockingQueue();
    public final LinkedBlockingQueue networkQueue = new LinkedBlockingQueue();
    public final UncaughtExceptionReporter workerExceptionHandler = new UncaughtExceptionReporter(this, "Thread death: Uncaught exception on worker thread");
    public final UncaughtExceptionReporter networkExceptionHandler = new UncaughtExceptionReporter(this, "Thread death: Uncaught exception on network thread");
    public TaskQueueThread networkThread;
    public static final AtomicLong sequence = new AtomicLong(Long.MIN_VALUE);

    public TaskScheduler(AnalyticsContext analyticsContext) {
        super(analyticsContext);
    }

    @Override
    public final void T() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void assertOnNetworkThread() {
        if (Thread.currentThread() != this.networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    /**
     * The runnable is posted while this thread holds the reference's monitor, so the runnable can
     * only notify after wait() has begun. It must set the reference and notify on it. A null
     * result means a timeout or a null value, and a timeout of 0 waits without limit. If called on
     * the worker thread, the runnable cannot run until the wait ends.
     */
    public final Object runAndWait(AtomicReference atomicReference, long timeout, String desc, Runnable runnable) {
        synchronized (atomicReference) {
            AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
            TaskScheduler taskSchedulerInstance = analyticsContext.scheduler;
            AnalyticsContext.requireManager(taskSchedulerInstance);
            taskSchedulerInstance.postToWorkerQueue(runnable);
            try {
                atomicReference.wait(timeout);
            } catch (InterruptedException e) {
                AnalyticsContext context = (AnalyticsContext) this.b;
                Logger logger = context.logger;
                AnalyticsContext.requireManager(logger);
                logger.warning.log("Interrupted waiting for ".concat(desc));
                return null;
            }
        }
        Object obj = atomicReference.get();
        if (obj == null) {
            AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
            Logger logger = analyticsContext.logger;
            AnalyticsContext.requireManager(logger);
            logger.warning.log("Timed out waiting for ".concat(desc));
        }
        return obj;
    }

    /**
     * On the worker thread the callable runs at once, ahead of any queued tasks, and a warning is
     * logged if any were waiting; on other threads it is queued.
     */
    public final PrioritizedTask submitCallable(Callable callable) {
        ensureInitialized();
        PrioritizedTask callablesTask = new PrioritizedTask(this, callable, false);
        if (Thread.currentThread() == this.workerThread) {
            if (!this.workerQueue.isEmpty()) {
                AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
                Logger logger = analyticsContext.logger;
                AnalyticsContext.requireManager(logger);
                logger.warning.log("Callable skipped the worker queue.");
            }
            callablesTask.run();
        } else {
            enqueueWorkerTask(callablesTask);
        }
        return callablesTask;
    }

    /**
     * Follows the same add-then-start-or-wake steps as enqueueWorkerTask, but for the network
     * queue and thread.
     */
    public final void postToNetworkQueue(Runnable runnable) {
        ensureInitialized();
        PrioritizedTask networkTask = new PrioritizedTask(this, runnable, false, "Task exception on network thread");
        synchronized (this.threadLock) {
            this.networkQueue.add(networkTask);
            TaskQueueThread networkThreadInstance = this.networkThread;
            if (networkThreadInstance == null) {
                TaskQueueThread networkThreadTwo = new TaskQueueThread(this, "Measurement Network", this.networkQueue);
                this.networkThread = networkThreadTwo;
                networkThreadTwo.setUncaughtExceptionHandler(this.networkExceptionHandler);
                this.networkThread.start();
            } else {
                networkThreadInstance.wakeUp();
            }
        }
    }

    public final void postToWorkerQueue(Runnable runnable) {
        ensureInitialized();
        PrioritizedTask workerTask = new PrioritizedTask(this, runnable, false, "Task exception on worker thread");
        enqueueWorkerTask(workerTask);
    }

    /**
     * Differs from postToWorkerQueue only in passing true as the third PrioritizedTask argument.
     */
    public final void postToWorkerQueueFront(Runnable runnable) {
        ensureInitialized();
        PrioritizedTask workerTaskTwo = new PrioritizedTask(this, runnable, true, "Task exception on worker thread");
        enqueueWorkerTask(workerTaskTwo);
    }

    @Override
    public final boolean isMeasurementEnabled() {
        return false;
    }

    public final boolean isOnWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    /**
     * The task is added before the thread is started or woken, and both steps happen under
     * threadLock. The exception handler is set before start() so it covers the thread's whole run.
     */
    public final void enqueueWorkerTask(PrioritizedTask task) {
        synchronized (this.threadLock) {
            this.workerQueue.add(task);
            TaskQueueThread taskQueueThread = this.workerThread;
            if (taskQueueThread == null) {
                TaskQueueThread workerThreadTwo = new TaskQueueThread(this, "Measurement Worker", this.workerQueue);
                this.workerThread = workerThreadTwo;
                workerThreadTwo.setUncaughtExceptionHandler(this.workerExceptionHandler);
                this.workerThread.start();
            } else {
                taskQueueThread.wakeUp();
            }
        }
    }
}
