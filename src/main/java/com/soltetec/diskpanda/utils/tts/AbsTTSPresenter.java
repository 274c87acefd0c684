/*
 * Base presenter for text-to-speech reading. It picks a concrete engine, turns a page of text into
 * a queue of short chunks, tracks where reading stopped and runs a sleep timer. getTTSPresenter
 * saves the chosen type and returns a subclass, and the caller then supplies text through
 * setContent or updateContent. Speaking itself is left to abstract methods such as startReading
 * and pauseReading. Progress and timer events go out only through the OnTTSReadListener given to
 * setListener, and are posted to the UI thread through activity while it is alive.
 */
package com.soltetec.diskpanda.utils.tts;

import android.util.Log;

import com.android.read.reader.tts.AbsPresenter;
import com.android.read.utils.SettingManager;
import com.bradetro.microsofttts.TTSVoice;
import com.bradetro.microsofttts.bean.Voice;
import com.soltetec.diskpanda.MyApplication;
import com.soltetec.diskpanda.platform.tts.CountDownTimer;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class AbsTTSPresenter extends AbsPresenter {

    /**
     * Sleep timer. Each setCloseTime call replaces it and cancelTimer sets it to null, so this
     * presenter runs at most one countdown at a time.
     */
    CountDownTimer timer;
    protected String currPageContent = "";
    /**
     * 当前页已中断播放到的位置
     */
    int stopPosition = 0;
    /**
     * Maximum number of characters in each chunk that splitContent produces.
     */
    private int splitSize = 200;
    protected OnTTSReadListener listener;
    protected int ttsType;
    /**
     * 待播放的句子
     */
    final Queue<String> contentsQueue = new LinkedBlockingQueue<>();
    /**
     * 待播放页面的内容
     */
    final Queue<String> contentPageQueue = new ArrayBlockingQueue<>(5);
    protected String nextPageContent = "";
    /**
     * Current page with every "@" removed. stopPosition indexes into this string, not into
     * currPageContent, and detachView sets it to null.
     */
    private String content;
    protected boolean isPlaying = false;
    protected boolean isSpeaking = false;
    protected boolean isPaused = false;

    /**
     * Whole minutes left on the sleep timer, as last computed by a timer callback; cancelTimer
     * sets it to 0.
     */
    private int minutes;
    /**
     * Milliseconds left at the last tick; reset to 0 by cancelTimer and when the timer finishes.
     */
    private long leftMillis;


    /**
     * Saves ttsType as the chosen engine before building the presenter. Only type 5 is examined
     * further: the voice saved for type 5 is looked up by short name among TTSVoice.provides(). A
     * match yields MicrosoftPresenter, and no match, including an empty list, yields
     * XfOnlinePresenter2. Every other type, known or not, yields LocalTtsPresenter.
     */
    public static AbsTTSPresenter getTTSPresenter(int ttsType) {
        SettingManager.getInstance().saveTTSType(ttsType);
        AbsTTSPresenter tts = null;
        if (ttsType == 5) {

            String currentName = SettingManager.getInstance().getTTSReadVoicer(ttsType);
            List<Voice> voiceList = TTSVoice.provides(MyApplication.getContext());
            Voice currentVoice = null;
            for (Voice voice : voiceList) {
                if (voice.getShortName().equals(currentName)) {
                    currentVoice = voice;
                    break;
                }
            }
            if (null == currentVoice) {
                tts = new XfOnlinePresenter2();
            } else {
                tts = new MicrosoftPresenter();
            }
        } else {
            tts = new LocalTtsPresenter();
        }

        return tts;
    }

    public String getTTSName() {
        return getTTSName(ttsType);
    }

    public int getTTSType() {
        return ttsType;
    }

    /**
     * Display label for a type code. Codes 1 and 4 share the same label, and any code outside 1 to
     * 6 gives "unknown".
     */
    public static String getTTSName(int ttsType) {
        if (ttsType == 1) {
            return "讯飞语音";
        } else if (ttsType == 2) {
            return "百度语音";
        } else if (ttsType == 3) {
            return "阿里语音";
        } else if (ttsType == 4) {
            return "讯飞语音";
        } else if (ttsType == 5) {
            return "在线语音";
        } else if (ttsType == 6) {
            return "本地语音";
        }
        return "unknown";
    }


    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public String getTTSVoicer() {
        return SettingManager.getInstance().getTTSReadVoicer(this.ttsType);
    }

    /**
     * Keeps the raw page in currPageContent but splits the "@"-free copy. The chunk queue is
     * cleared first so chunks of an earlier page never mix with the new one. contentPageQueue is
     * not cleared: it holds at most 5 pages, and once it is full offer drops the page without
     * error. A null pageContent throws at replaceAll.
     */
    public void setContent(String pageContent) {
        this.currPageContent = pageContent;

        pageContent = pageContent.replaceAll("@", "");
        this.content = pageContent;

        contentsQueue.clear();

        splitContent(pageContent);
        contentPageQueue.offer(pageContent);


    }


    /**
     * Cuts the text into consecutive pieces of splitSize characters plus a shorter tail, recursing
     * on the remainder. For example, 450 characters give 200, 200 and 50; exactly 200 give one
     * chunk; an empty string still queues one empty chunk.
     */
    private void splitContent(String pageContent) {
        int len = pageContent.length();
        if (len > splitSize) {
            String des = pageContent.substring(0, splitSize);
            contentsQueue.offer(des);
            String rest = pageContent.substring(splitSize);
            splitContent(rest);
        } else {
            contentsQueue.offer(pageContent);
        }
    }


    /**
     * stopPosition counts characters into content. Only a value strictly between 0 and the length
     * trims the text, so 0, a negative value or a value at or past the end returns the whole page.
     */
    public String getUnReadContent() {
        if (stopPosition > 0 && stopPosition < content.length()) {
            return content.substring(stopPosition);
        } else {
            return content;
        }
    }

    public void setListener(OnTTSReadListener listener) {
        this.listener = listener;
    }

    /**
     * Stops the countdown, tells the listener, and zeroes the remaining time so that getCloseTime
     * and getLeftMillis report no timer.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;

        }
        if (listener != null) {
            listener.cancelTimer();
        }
        leftMillis = 0;
        this.minutes = 0;
    }

    /**
     * Besides detaching, stops the sleep timer and drops queued chunks. content becomes null, so
     * setContent must run again before getUnReadContent can return text.
     */
    @Override
    public void detachView() {
        super.detachView();
        cancelTimer();
        contentsQueue.clear();
        content = null;

    }

    public void setNextPageContent(String content) {
        nextPageContent = content.replaceAll("@", "");
    }

    public abstract void setSpeed(int speed);

    public abstract void setVoicer(String voicer);

    public abstract void init();

    public void initTTS() {

    }

    public void initTTSParams() {


    }

    public void releaseTTS() {

    }

    public abstract void deInit();

    public abstract boolean isSpeaking();

    public abstract void startReading();

    public abstract void resumeReading();

    public abstract void pauseReading();

    public abstract void stopReading(boolean isFinished);

    /**
     * Passes isFinished as false to the subclass.
     */
    public void stopReading() {
        stopReading(false);
    }

    public void setNewContent() {


    }

    public int getCloseTime() {
        return minutes;
    }

    public long getLeftMillis() {
        return leftMillis;
    }



    /**
     * Reports the requested minutes to the listener before any check. A countdown starts only when
     * reading is playing and minutes is at least 1; otherwise the earlier timer has already been
     * cancelled and nothing replaces it.
     */
    public void setCloseTime(int minutes) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (listener != null) {
            listener.onTTSTimerTick(minutes);
        }
        if (!isPlaying()) {
            return;
        }
        if (minutes < 1) {
            return;
        }
        // The total is given in milliseconds with a 1000 ms step; for example, 5 minutes gives
        // 300000.
        timer = new CountDownTimer(1000, minutes * 60 * 1000);
        timer.start(new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(long time) {
                AbsTTSPresenter.this.leftMillis = time;
                // Whole minutes are rounded down: 125000 ms left gives 2 here, and 125 in the
                // seconds tick.
                int min = (int) (time / (60 * 1000));
                // minutes is set in onStart and updated on every tick before notifying, so the
                // listener receives the current minute and second values on each tick.
                AbsTTSPresenter.this.minutes = min;
                // With a live activity the listener runs on the UI thread. Without one, or once it
                // is finishing, the listener is called directly on whatever thread delivers the
                // tick.
                if (listener != null && activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        if (listener != null) {
                            listener.onTTSTimerTick(AbsTTSPresenter.this.minutes);
                            listener.onTtsTimerSecondsTick((int) (time / 1000));

                        }
                    });
                } else {
                    if (listener != null) {
                        listener.onTTSTimerTick(AbsTTSPresenter.this.minutes);
                        listener.onTtsTimerSecondsTick((int) (time / 1000));
                    }
                }
            }

            @Override
            public void onStart(long totalTime) {
                AbsTTSPresenter.this.minutes = (int) (totalTime / (60 * 1000));
            }

            @Override
            public void onFinish() {
                // Only leftMillis is reset; minutes keeps its last tick value. onTTsStop tells the
                // listener that the timer has run out.
                AbsTTSPresenter.this.leftMillis = 0;
                if (listener != null) {
                    listener.onTTsStop();
                }

            }
        });
    }

    /**
     * Here the argument is used as a millisecond total: it goes straight to CountDownTimer and is
     * divided by 60000 for display, with anything under 60000 shown as 1. Unlike the int overload,
     * it checks neither isPlaying nor a lower bound.
     */
    public void setCloseTime(long minutes) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (listener != null) {

            if (minutes < 1000 * 60) {
                listener.onTTSTimerTick(1);
            } else {
                listener.onTTSTimerTick((int) (minutes / (60 * 1000)));
            }


        }


        timer = new CountDownTimer(1000, minutes);
        timer.start(new CountDownTimer.CountDownListener() {
            @Override
            public void onTick(long time) {
                AbsTTSPresenter.this.leftMillis = time;
                int min = (int) (time / (60 * 1000));
                // The last minute is shown as 1, never 0. Because minutes is set to 1 here before
                // the comparison below, entering the last minute sends no new tick. For example,
                // 150000 ms reports 2 up front, then 1 at 119000, and nothing at 59000.
                if (min == 0) {
                    min = 1;
                    AbsTTSPresenter.this.minutes = min;
                }
                if (min != AbsTTSPresenter.this.minutes) {
                    AbsTTSPresenter.this.minutes = min;
                    // Only changes in the whole-minute value are reported, and only on the UI
                    // thread; this overload sends no seconds tick.
                    if (listener != null && activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(() -> {
                            if (listener != null) {
                                listener.onTTSTimerTick(AbsTTSPresenter.this.minutes);
                            }
                        });
                    }

                }
            }

            @Override
            public void onStart(long totalTime) {
                AbsTTSPresenter.this.minutes = (int) (totalTime / (60 * 1000));
            }

            @Override
            public void onFinish() {
                AbsTTSPresenter.this.leftMillis = 0;
                if (listener != null) {
                    listener.onTTsStop();
                }

            }
        });
    }


    /**
     * Queues again the text not yet spoken. stopPosition moves back 4 characters, clamped at 0, so
     * speech resumes just before the break: for example, 10 becomes 6 and reading restarts at
     * index 6. setContent then makes the remainder the new page and offers it to contentPageQueue.
     * stopPosition returns to 0 because it now indexes into that shorter text.
     */
    public void updateContent() {
        Log.d(TAG, "updateContent: stop postion: " + stopPosition);
        stopPosition = stopPosition - 4;
        if (stopPosition < 0) {
            stopPosition = 0;
        }

        String rest = getUnReadContent();
        Log.d(TAG, "updateContent: unread content: " + rest);

        setContent(rest);
        stopPosition = 0;


    }
}
