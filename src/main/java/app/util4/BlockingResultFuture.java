/*
 * Runnable future that runs an abstract compute step on the thread that calls run and lets other
 * threads block on its outcome. Two latches track progress: the start latch opens when a runner
 * begins, and the done latch opens when compute returns or throws. A task cancelled before it
 * starts has both latches opened by cancel. A shared lock orders cancel against run, so a task
 * cancelled before it starts never computes. Cancelling a running task only sets the flag and may
 * interrupt it. get then reports cancellation, a stored exception or the result, checked in that
 * order.
 */
package app.util4;

import android.os.SystemClock;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BlockingResultFuture implements RunnableFuture {
    public boolean cancelled;
    public Exception exception;
    public Object result;
    /**
     * Thread inside compute, or null before start and after finish; cancel uses it to choose
     * between interrupting the runner and opening the latches itself.
     */
    public Thread runner;
    public final ConditionLatch startLatch = new ConditionLatch();
    public final ConditionLatch doneLatch = new ConditionLatch();
    public final Object lock = new Object();

    /**
     * Waits for completion while ignoring interrupts, and reports neither the result nor a
     * failure.
     */
    public final void awaitDone() {
        this.doneLatch.blockUninterruptibly();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this.lock) {
            if (this.cancelled) {
                return false;
            }
            // Once the done latch is open the task is finished and cannot be cancelled any more.
            if (this.doneLatch.isOpen()) {
                return false;
            }
            this.cancelled = true;
            onCancel();
            Thread thread = this.runner;
            if (thread != null) {
                if (mayInterruptIfRunning) {
                    thread.interrupt();
                }
            } else {
                // No runner has started yet, so cancel opens both latches itself; a later run sees
                // the flag and returns without computing.
                this.startLatch.open();
                this.doneLatch.open();
            }
            return true;
        }
    }

    /**
     * Hook called under the lock on the first successful cancel only; empty by default.
     */
    public void onCancel() {
    }

    /**
     * Only IOException is declared, but the catch in run stores any Exception thrown here,
     * including runtime ones.
     */
    public abstract Object compute() throws IOException;

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        this.doneLatch.block();
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.exception != null) {
            throw new ExecutionException(this.exception);
        }
        return this.result;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to milliseconds with truncation, so 500 microseconds becomes 0
        // and leads to a single check of the latch with no wait.
        long convert = TimeUnit.MILLISECONDS.convert(timeout, timeUnit);
        ConditionLatch latch = this.doneLatch;
        boolean opened;
        synchronized (latch) {
            if (convert <= 0) {
                opened = latch.opened;
            } else {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long deadline = convert + elapsedRealtime;
                if (deadline < elapsedRealtime) {
                    // The deadline overflowed, so wait without a limit.
                    latch.block();
                } else {
                    while (!latch.opened && elapsedRealtime < deadline) {
                        // The clock is read again after each wake-up, so an early wake-up only
                        // waits for the time left: with a 1000 ms timeout started at 5000 the
                        // deadline is 6000, and a wake-up at 5400 waits again for 600.
                        latch.wait(deadline - elapsedRealtime);
                        elapsedRealtime = SystemClock.elapsedRealtime();
                    }
                }
                opened = latch.opened;
            }
        }
        // A latch still closed at the deadline gives TimeoutException, even for a task that was
        // cancelled while it was running.
        if (!opened) {
            throw new TimeoutException();
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.exception != null) {
            throw new ExecutionException(this.exception);
        }
        return this.result;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final boolean isDone() {
        return this.doneLatch.isOpen();
    }

    @Override
    public final void run() {
        synchronized (this.lock) {
            if (this.cancelled) {
                return;
            }
            // The runner is recorded under the lock, so a concurrent cancel either sees it and may
            // interrupt it, or ran first, in which case this run has already returned.
            this.runner = Thread.currentThread();
        }
        this.startLatch.open();
        try {
            this.result = compute();
        } catch (Exception e) {
            this.exception = e;
            // On failure the result stays null, and the finally block still opens the done latch.
            return;
        } finally {
            synchronized (this.lock) {
                // Opened under the lock, so a cancel that comes after this point sees the task as
                // done and returns false.
                this.doneLatch.open();
                this.runner = null;
                // Clears an interrupt that cancel() may have left on this thread.
                Thread.interrupted();
            }
        }
    }
}
