/*
 * Base class for the app's text-to-speech presenters: a static factory picks a concrete presenter
 * from the saved TTS type and voice, and subclasses supply the engine work (init, speaking,
 * pausing, voice and speed). Page text enters through setContent, which strips '@' characters,
 * cuts the text into chunks of at most splitSize characters in contentsQueue and records the whole
 * page in contentPageQueue. updateContent rebuilds that state from stopPosition so reading can
 * continue partway through a page. Two setCloseTime overloads run a sleep timer that keeps minutes
 * and leftMillis current and reports ticks and the final stop to the listener, using the attached
 * activity's UI thread when one is available.
 */
package com.soltetec.diskpanda.platform.tts;

import android.content.Context;
import android.util.Log;

import com.android.read.reader.tts.AbsPresenter;
import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.book.api.bridge.BookOnlineTtsNetworkPort;
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort;

import io.github.whitemagic2014.tts.TTSVoice;
import io.github.whitemagic2014.tts.bean.Voice;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

public abstract class AbsTTSPresenter extends AbsPresenter {
    public static final String TTS_SYNTH_LOG = "TTS_SYNTH";
    protected int ttsType;
    private String content;
    private int splitSize = 200;
    /**
     * Bounded to 5 entries, and offer returns false instead of blocking when full, so with
     * splitSize 200 only the first 1000 characters of a page land here; later chunks are not
     * queued.
     */
    final Queue<String> contentsQueue = new ArrayBlockingQueue<>(5);
    /**
     * Gets one whole page per setContent call and is not cleared in this class, so once it holds
     * five pages further offers are ignored unless something drains it.
     */
    final Queue<String> contentPageQueue = new ArrayBlockingQueue<>(5);
    protected String nextPageContent = "";
    protected String currPageContent = "";
    protected final Context appContext;
    protected final ReadPreferencesRepository readPreferences;
    protected final AppStoragePaths appStoragePaths;
    protected final BookTtsToastPlatformPort toastPlatformPort;
    protected OnTTSReadListener listener;
    // CountDownTimer（定时朗读剩余时间）
    CountDownTimer timer;
    private int minutes;
    private long leftMillis;
    /**
     * Character offset into content where reading stopped; getUnReadContent resumes from it and
     * updateContent resets it to 0 after rebuilding the queues.
     */
    int stopPosition = 0;
    protected boolean isPlaying = false;
    protected boolean isSpeaking = false;
    protected boolean isPaused = false;

    /**
     * Stores the application context rather than the passed one, so a long-lived presenter keeps
     * no reference to an Activity context.
     */
    public AbsTTSPresenter(Context context, ReadPreferencesRepository readPreferences, AppStoragePaths appStoragePaths, BookTtsToastPlatformPort toastPlatformPort) {
        super();
        this.appContext = context.getApplicationContext();
        this.readPreferences = readPreferences;
        this.appStoragePaths = appStoragePaths;
        this.toastPlatformPort = toastPlatformPort;
    }

    /**
     * These static accessors are what the timer's anonymous listeners use to read and write the
     * private minutes and leftMillis fields.
     */
    public static int getMinutes(AbsTTSPresenter presenter) {
        return presenter.minutes;
    }

    public static void setLeftMillis(AbsTTSPresenter presenter, long leftMillis2) {
        presenter.leftMillis = leftMillis2;
    }

    public static void setMinutes(AbsTTSPresenter presenter, int minutes2) {
        presenter.minutes = minutes2;
    }

    /**
     * Builds a one-line description of the error and its direct cause only; deeper causes are left
     * out, and a null message prints as "null" through string concatenation.
     */
    public static String formatTtsError(Throwable error) {
        if (error == null) {
            return "error=null";
        }
        Throwable cause = error.getCause();
        return "type=" + error.getClass().getName() + " msg=" + error.getMessage()
                + " causeType=" + (cause == null ? "null" : cause.getClass().getName())
                + " causeMsg=" + (cause == null ? "null" : cause.getMessage());
    }

    /**
     * Saves the type before choosing, so it is stored whatever presenter comes back. Only type 5
     * leads to an online presenter; every other value, unknown ones included, gets
     * LocalTtsPresenter. For type 5, a saved voice short name found in the TTSVoice.provides()
     * catalog yields the presenter built with the edge_tts_host config value, while no match or a
     * null catalog falls back to XfOnlinePresenter2.
     */
    public static AbsTTSPresenter getTTSPresenter(Context context, ReadPreferencesRepository readPreferences, AppStoragePaths appStoragePaths, OnlineConfigStore onlineConfigStore, BookTtsToastPlatformPort toastPlatformPort, BookOnlineTtsNetworkPort onlineTtsNetworkRepository, int type) {
        Context appContext2 = context.getApplicationContext();
        readPreferences.saveTtsType(type);
        if (type == 5) {
            String shortName = readPreferences.getTtsReadVoicer(type);
            List<Voice> microsoftVoices = TTSVoice.provides();
            // -1 marks a null catalog in the log so it can be told apart from an empty one.
            int microsoftVoiceCount = microsoftVoices == null ? -1 : microsoftVoices.size();
            Voice matchedVoice = null;
            if (microsoftVoices != null) {
                Iterator<Voice> iterator = microsoftVoices.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Voice candidate = iterator.next();
                    // The first catalog entry whose short name equals the saved one wins;
                    // Objects.equals also copes with a null saved name.
                    if (Objects.equals(candidate.getShortName(), shortName)) {
                        matchedVoice = candidate;
                        break;
                    }
                }
            }
            if (matchedVoice == null) {
                Log.d(TTS_SYNTH_LOG, "route=讯飞HTTP presenter=XfOnlinePresenter2"
                        + " voicer=" + shortName
                        + " microsoftCatalogSize=" + microsoftVoiceCount
                        + " reason=shortName未命中微软voicesList");
                return new XfOnlinePresenter2(appContext2, readPreferences, appStoragePaths, toastPlatformPort, onlineTtsNetworkRepository);
            }
            Log.d(TTS_SYNTH_LOG, "route=微软Edge presenter=MicrosoftPresenter"
                    + " voicer=" + shortName
                    + " shortName=" + matchedVoice.getShortName()
                    + " locale=" + matchedVoice.getLocale()
                    + " name=" + matchedVoice.getName()
                    + " microsoftCatalogSize=" + microsoftVoiceCount);
            return new MicrosoftPresenter(appContext2, readPreferences, appStoragePaths, onlineConfigStore.readString("edge_tts_host"), toastPlatformPort);
        }
        Log.d(TTS_SYNTH_LOG, "route=本地TTS presenter=LocalTtsPresenter ttsType=" + type);
        return new LocalTtsPresenter(appContext2, readPreferences, appStoragePaths, toastPlatformPort);
    }

    public void logTtsSynth(String message) {
        Log.d(TTS_SYNTH_LOG, "[" + getClass().getSimpleName() + "] " + message);
    }

    public void logTtsSynthError(String message, Throwable error) {
        Log.e(TTS_SYNTH_LOG, "[" + getClass().getSimpleName() + "] " + message + " " + formatTtsError(error), error);
    }

    /**
     * Recursively enqueues consecutive splitSize-character slices, for example 450 characters
     * become 200, 200 and 50. An empty string still enqueues one empty chunk.
     */
    private void splitContent(String content2) {
        if (content2.length() > this.splitSize) {
            this.contentsQueue.offer(content2.substring(0, this.splitSize));
            splitContent(content2.substring(this.splitSize));
            return;
        }
        this.contentsQueue.offer(content2);
    }

    /**
     * 取消定时朗读
     */
    public void cancelTimer() {
        // Zeroing minutes and leftMillis makes getCloseTime and getLeftMillis report no active
        // timer; the listener is told to cancel even when no timer was running.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (listener != null) {
            listener.cancelTimer();
        }
        leftMillis = 0;
        minutes = 0;
    }

    @Override
    public void detachView() {
        // Stops the sleep timer and drops queued chunks when the view goes away; content stays
        // null until setContent runs again.
        super.detachView();
        cancelTimer();
        contentsQueue.clear();
        content = null;
    }

    public abstract void deInit();

    public int getCloseTime() {
        return minutes;
    }

    public long getLeftMillis() {
        return leftMillis;
    }

    public String getTTSName() {
        return getTTSName(ttsType);
    }

    public int getTTSType() {
        return ttsType;
    }

    /**
     * 在线合成音色选择
     */
    public String getTTSVoicer() {
        return readPreferences.getTtsReadVoicer(ttsType);
    }

    public String getUnReadContent() {
        // Returns the text from stopPosition onward, e.g. stopPosition 10 on a 30-character page
        // gives the last 20 characters; a position of 0, or one at or past the end, gives the
        // whole content.
        if (stopPosition > 0 && stopPosition < content.length()) {
            return content.substring(stopPosition);
        }
        return content;
    }

    public abstract void init();

    public void initTTS() {
    }

    public void initTTSParams() {
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public abstract boolean isSpeaking();

    public abstract void pauseReading();

    public void releaseTTS() {
    }

    public abstract void resumeReading();

    /**
     * Millisecond variant: it reports whole minutes up front, 1 for anything under a minute, and
     * unlike the int overload it starts the timer whether or not reading is playing. Its ticks
     * notify the listener only when the minute count changes, and only through the activity's UI
     * thread.
     */
    public void setCloseTime(long moMillis) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (listener != null) {
            if (moMillis < 60000) {
                listener.onTTSTimerTick(1);
            } else {
                // The value passed here is the whole number of minutes in moMillis.
                listener.onTTSTimerTick((int) (moMillis / 60000L));
            }
        }
        timer = new CountDownTimer(1000L, moMillis);
        timer.start(new CountDownTimer.CountDownListener() {
            public void onFinish() {
                AbsTTSPresenter.setLeftMillis(AbsTTSPresenter.this, 0);
                if (listener != null) {
                    listener.onTTsStop();
                }
            }

            // Stores the whole minutes of the total duration, e.g. 150000 ms gives 2.
            public void onStart(long millisInFuture) {
                AbsTTSPresenter.setMinutes(AbsTTSPresenter.this, (int) (millisInFuture / 60000));
            }

            public void onTick(long moMillis) {
                AbsTTSPresenter.setLeftMillis(AbsTTSPresenter.this, moMillis);
                int minute = (int) (moMillis / 60000L);
                // Less than a minute left still counts as 1, so the display never shows 0 before
                // onFinish; once minutes is already 1 the check below sees no change.
                if (minute == 0) {
                    AbsTTSPresenter.setMinutes(AbsTTSPresenter.this, 1);
                    minute = 1;
                }
                // minutes is updated even when the activity is finishing, so a notification
                // skipped then is not retried for that minute.
                if (minute != AbsTTSPresenter.getMinutes(AbsTTSPresenter.this) && listener != null && activity != null) {
                    AbsTTSPresenter.setMinutes(AbsTTSPresenter.this, minute);
                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                if (listener != null) {
                                    listener.onTTSTimerTick(AbsTTSPresenter.getMinutes(AbsTTSPresenter.this));
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    public void setContent(String content2) {
        this.currPageContent = content2;
        // content and the queues get the '@'-stripped text while currPageContent keeps the raw
        // page; clearing contentsQueue first keeps chunks of the previous page out of the new one.
        this.content = this.currPageContent.replaceAll("@", "");
        this.contentsQueue.clear();
        splitContent(this.content);
        this.contentPageQueue.offer(this.content);
    }

    public void setListener(OnTTSReadListener listener2) {
        this.listener = listener2;
    }

    public void setNewContent() {
    }

    public void setNextPageContent(String nextPageContent2) {
        // Stripped the same way as setContent, so the next page matches the form content will
        // have.
        this.nextPageContent = nextPageContent2.replaceAll("@", "");
    }

    public abstract void setSpeed(int i);

    public abstract void setVoicer(String str);

    public void showShortToast(String msg) {
        this.toastPlatformPort.showShort(msg);
    }

    public abstract void startReading();

    public abstract void stopReading(boolean z);

    public void stopReading() {
        // Shorthand for stopReading(false); what the flag means is up to each subclass.
        stopReading(false);
    }

    public void updateContent() {
        // Moves back four characters from where reading stopped, clamped at 0, e.g. stopPosition
        // 50 resumes at 46, then rebuilds content and the queues from that remainder.
        Log.d(TAG, "updateContent: stop postion: " + this.stopPosition);
        this.stopPosition -= 4;
        if (this.stopPosition < 0) {
            this.stopPosition = 0;
        }

        String postContent = getUnReadContent();
        Log.d(TAG, "updateContent: unread content: " + postContent);
        setContent(postContent);
        // Reset because offsets now refer to the shortened content, where the resume point is
        // position 0.
        this.stopPosition = 0;
    }

    /**
     * Types 1 and 4 return the same name, and any value outside 1 to 6 gives "unknown".
     */
    public static String getTTSName(int type) {
        if (type == 1) {
            return "讯飞语音";
        }
        if (type == 2) {
            return "百度语音";
        }
        if (type == 3) {
            return "阿里语音";
        }
        if (type == 4) {
            return "讯飞语音";
        }
        if (type == 5) {
            return "在线语音";
        }
        if (type == 6) {
            return "本地语音";
        }
        return "unknown";
    }

    /**
     * Minute variant: the listener always hears the requested minutes, but the timer starts only
     * when isPlaying() is true and minute is at least 1, so 0 or a negative value simply cancels.
     */
    public void setCloseTime(int minute) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (listener != null) {
            listener.onTTSTimerTick(minute);
        }
        if (!isPlaying() || minute < 1) {
            return;
        }
        // The duration is int arithmetic in milliseconds, e.g. 30 minutes gives 1800000.
        timer = new CountDownTimer(1000L, minute * 60000);
        timer.start(new CountDownTimer.CountDownListener() {
            public void onFinish() {
                AbsTTSPresenter.setLeftMillis(AbsTTSPresenter.this, 0);
                if (listener != null) {
                    listener.onTTsStop();
                }
            }

            public void onStart(long millisInFuture) {
                AbsTTSPresenter.setMinutes(AbsTTSPresenter.this, (int) (millisInFuture / 60000));
            }

            public void onTick(long moMillis) {
                AbsTTSPresenter.setLeftMillis(AbsTTSPresenter.this, moMillis);
                // Unlike the long overload, every tick updates minutes, floored at 1, and notifies
                // with both minutes and seconds left, e.g. 125000 ms reports 2 minutes and 125
                // seconds.
                AbsTTSPresenter.setMinutes(AbsTTSPresenter.this, Math.max(1, (int) (moMillis / 60000L)));
                // Without a usable activity, the listener is called directly on the timer's thread
                // instead of the UI thread.
                if (listener == null || activity == null || activity.isFinishing()) {
                    if (listener != null) {
                        listener.onTTSTimerTick(AbsTTSPresenter.getMinutes(AbsTTSPresenter.this));
                        listener.onTtsTimerSecondsTick((int) (moMillis / 1000L));
                    }
                } else {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (listener != null) {
                                listener.onTTSTimerTick(AbsTTSPresenter.getMinutes(AbsTTSPresenter.this));
                                listener.onTtsTimerSecondsTick((int) (moMillis / 1000L));
                            }
                        }
                    });
                }
            }
        });
    }
}
