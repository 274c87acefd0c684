/*
 * Runs RxJava work by posting Messages to one Handler. Direct tasks go straight to it, while
 * createWorker returns a HandlerWorker on the same Handler whose tasks can be cancelled together.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import jq.u_2;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override public Worker createWorker() {
        return new HandlerWorker(handler);
    }

    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) throw new NullPointerException("unit == null");

        u_2 scheduled = new u_2(handler, run);
        // The delay is truncated to whole milliseconds, so 1500 microseconds becomes 1 ms.
        handler.sendMessageDelayed(Message.obtain(handler, scheduled), unit.toMillis(delay));
        return scheduled;
    }
}
