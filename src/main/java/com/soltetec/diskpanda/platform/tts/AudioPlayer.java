/*
 * Streams 16-bit mono PCM chunks to an AudioTrack. setAudioData enqueues chunks and marks playback
 * active, and an RxJava interval polls the queue every 10 ms, starting the track if needed and
 * writing one chunk per tick. When the queue runs dry while playing, playing is cleared and the
 * last path is reported through onReadCompleteListener. pauseReading and resumeReading toggle
 * isPause around the track, clearData empties the queue for reuse, and stop releases the track and
 * ends polling, after which the instance cannot play again.
 */
package com.soltetec.diskpanda.platform.tts;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AudioPlayer {
    private static String TAG = "AudioPlayer";
    /**
     * Last chunk taken from the queue by the polling loop; resumeReading also checks it to see
     * whether anything has been played.
     */
    private byte[] tempData;
    /**
     * Last non-null chunk passed to setAudioData.
     */
    private byte[] tempDate;
    private int SAMPLE_RATE = 24000;
    private final AudioTrack audioTrack;
    private String currPlayPath;
    /**
     * Set by setAudioData and cleared when the queue drains, by clearData and by stop; the poll
     * loop does nothing while it is false.
     */
    private boolean playing = false;
    private LinkedBlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>();
    private boolean isOneWordsComplete = false;
    private boolean isPause;
    private Thread ttsPlayerThread;
    private Disposable disposable ;
    private onReadCompleteListener listener;

    public AudioPlayer(int rate, onReadCompleteListener listener) {
        this.SAMPLE_RATE=rate;
        // The track buffer is ten times the platform minimum for this rate with mono 16-bit PCM,
        // in streaming mode.
        int bickSize = AudioTrack.getMinBufferSize(this.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                this.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bickSize * 10,
                AudioTrack.MODE_STREAM);
        this.listener = listener;
        Log.i(TAG, "init");
        // Poll the audio queue every 10 ms and feed the track
        Observable.interval(10,TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe( Disposable d) {
                        // Kept so stop, or an interrupted sleep, can dispose the subscription and
                        // end polling.
                        disposable = d;
                    }
                    @Override
                    public void onNext( Long l) {
                        if (playing) {
                            if (!isPause) {
                                // At most one chunk per tick; in streaming mode AudioTrack.write
                                // blocks until the data is queued, so writes keep pace with
                                // playback.
                                if ((tempData = audioQueue.poll()) != null) {
                                    if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                                        audioTrack.play();
                                    }
                                    // Pause is checked again because pauseReading can run on
                                    // another thread between the poll and the write.
                                    if (isPause == false) {
                                        Log.d(TAG, "audioTrack.write");
                                        audioTrack.write(tempData, 0, tempData.length);
                                    }
                                } else {
                                    String finishedPath;
                                    // Taking the same lock as setAudioData means a chunk enqueued
                                    // just after the empty poll keeps playback going instead of
                                    // being reported as finished.
                                    synchronized (AudioPlayer.this) {
                                        if (!audioQueue.isEmpty()) {
                                            return;
                                        }
                                        playing = false;
                                        finishedPath = currPlayPath;
                                    }
                                    // Called outside the lock on the polling thread, with the path
                                    // from the most recent setAudioData call.
                                    listener.onReadComplete(finishedPath);
                                    try {
                                        Thread.sleep(20);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                        disposable.dispose();
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Unlike stop, keeps the track and the polling alive, so the player can take new data
     * afterwards.
     */
    public void clearData() {
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
            audioTrack.stop();
        playing = false;
        audioQueue.clear();
    }

    public void pauseReading() {
        Log.d(TAG, "pause");
        // While isPause is true the poll loop skips every tick, so queued chunks wait rather than
        // being written.
        isPause = true;
        audioTrack.pause();

    }

    public void resumeReading() {
        Log.d(TAG, "resume");
        if (tempData != null) {
            // Re-enqueues the last chunk passed to setAudioData, which is tempDate, not tempData.
            // Nothing is re-enqueued when nothing has been polled yet.
            audioQueue.offer(tempDate);
            audioTrack.play();
        }
        isPause = false;
    }

    /**
     * A null chunk still updates the path and sets playing, so the next empty poll reports
     * completion for that path.
     */
    public synchronized void setAudioData(byte[] data, String currPlayPath) {
        Log.d(TAG, "data enqueue");
        if (data != null) {
            tempDate = data;
            audioQueue.offer(data);
        }
        this.currPlayPath = currPlayPath;
        playing = true;
    }

    public void setReadOneWordsComplete(boolean isComplte) {
        this.isOneWordsComplete = isComplte;
    }

    /**
     * The AudioTrack is final and released here, so the instance cannot be reused; any exception
     * during shutdown is swallowed.
     */
    public void stop() {
        try {
            playing = false;
            audioQueue.clear();
            audioTrack.flush();
            audioTrack.pause();
            audioTrack.stop();
            audioTrack.release();
            if (disposable!=null)
            disposable.dispose();
            Log.d(TAG, "stopped");
        } catch (Exception e) {

        }

    }

    /**
     * Only the one-argument onReadComplete is called in this class.
     */
    public interface onReadCompleteListener {
        void onReadComplete(String finishPath);

        void onReadComplete();
    }

}
