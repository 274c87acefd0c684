/*
 * Picks one of five run behaviours by which constructor built the thread. Mode 1 runs ReadApp
 * initialization, and mode 0 services a timeout queue. Mode 2 parks at low priority until
 * interrupted, mode 4 runs its Runnable at a lowered priority, and mode 3 runs it normally.
 */
package app.io;

import android.os.Process;

import app.ui.bridge.LocalDefaultProvider;

import com.android.read.utils.ReadApp;

import java.util.concurrent.locks.ReentrantLock;

import timeouts.TimeoutQueue;

// Thread whose run behaviour depends on the constructor used.
public final class WorkerThread extends Thread {
    public final int mode;

    public WorkerThread(final LocalDefaultProvider localDefaultProvider) {
        super();
        this.mode = 1;
    }

    public WorkerThread(final Runnable runnable, final String s) {
        super(runnable, s);
        this.mode = 3;
    }

    public WorkerThread(final String s) {
        super(s);
        this.mode = 0;
    }

    public WorkerThread(final ThreadGroup threadGroup, final String s) {
        super(threadGroup, s);
        this.mode = 2;
    }

    public WorkerThread(final Runnable runnable) {
        super(runnable);
        this.mode = 4;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 1: {
                ReadApp.initialize();
                return;
            }
            case 0: {
                // Handles timed-out nodes until the queue hands back its head node.
                while (true) {
                    // An InterruptedException from awaitNext is swallowed and the outer loop
                    // resumes, so an interrupt does not end this mode; only the head node does.
                    try {
                        while (true) {
                            final ReentrantLock lockRef = ControllerIndexedRunnable.lock;
                            final ReentrantLock lock = ControllerIndexedRunnable.lock;
                            lock.lock();
                            final ControllerIndexedRunnable node;
                            try {
                                // The lock is held across awaitNext and the head check, but
                                // onTimeout below runs after unlock, so a callback never holds it.
                                node = TimeoutQueue.awaitNext();
                                if (node == ControllerIndexedRunnable.head) {
                                    ControllerIndexedRunnable.head = null;
                                    return;
                                }
                            }
                            finally {
                                lock.unlock();
                            }
                            // A null node is skipped and the loop waits again.
                            if (node != null) {
                                node.onTimeout();
                            }
                        }
                    }
                    catch (InterruptedException ex) {}
                }
            }
            case 2: {
                // Under Process.setThreadPriority larger values mean lower priority, so this
                // thread runs below the mode 4 thread at 9.
                Process.setThreadPriority(19);
                synchronized (this) {
                    while (true) {
                        try {
                            final Object monitor = this;
                            // Every wake-up from notify loops back into wait; only an interrupt
                            // breaks out and lets the thread finish.
                            monitor.wait();
                            continue;
                        }
                        catch (InterruptedException ex) {}
                        break;
                    }
                }
                return;
            }
            case 4: {
                Process.setThreadPriority(9);
                super.run();
                return;
            }
            default: {
                // Mode 3 lands here and runs the Runnable that was given with the name.
                super.run();
                return;
            }
        }
    }
}
