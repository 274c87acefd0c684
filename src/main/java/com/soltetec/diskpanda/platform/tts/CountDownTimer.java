package com.soltetec.diskpanda.platform.tts;

/**
 * Countdown for the reading sleep timer, built on the platform timer: the listener gets onStart
 * with the whole duration, onTick every interval with the time left, and onFinish at zero. The
 * constructor takes the interval first, then the total duration.
 */
public class CountDownTimer {

    public interface CountDownListener {
        void onStart(long millisInFuture);

        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private final long countDownInterval;
    private final long millisInFuture;
    private android.os.CountDownTimer timer;

    public CountDownTimer(long countDownInterval, long millisInFuture) {
        this.countDownInterval = countDownInterval;
        this.millisInFuture = millisInFuture;
    }

    /** Starts counting on the calling thread's looper; a running countdown is cancelled first. */
    public void start(final CountDownListener listener) {
        cancel();
        listener.onStart(millisInFuture);
        timer = new android.os.CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
