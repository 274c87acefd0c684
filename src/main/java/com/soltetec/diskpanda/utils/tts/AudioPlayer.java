/*
 * Streams raw 16-bit mono PCM chunks to an AudioTrack. setAudioData queues a chunk and marks the
 * player as playing. A 10 ms RxJava interval started in the constructor takes one chunk per tick
 * and writes it. When it finds the queue empty, it clears playing and calls onReadComplete with
 * the path from the latest setAudioData. pauseReading and resumeReading gate that loop through
 * isPause, clearData drops pending chunks, and stop releases the track and ends the interval,
 * after which the instance cannot play again.
 */
package com.soltetec.diskpanda.utils.tts;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AudioPlayer {
    private static String TAG = "AudioPlayer";

    /**
     * This class calls only the path variant, once each time the queue runs dry.
     */
    public interface onReadCompleteListener {
        //读完一页，准备翻页
        public void onReadComplete();

        //播完一句，path为句子所属页面文件的url
        public void onReadComplete(String path);
    }

    /**
     * Filled by setAudioData and drained by the interval callback, so offer and poll may run on
     * different threads.
     */
    private LinkedBlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<byte[]>();
    private int SAMPLE_RATE = 24000;
    private boolean playing = false;
    private boolean isPause;//标记当前 是否 停止读

    private final AudioTrack audioTrack;
    private Thread ttsPlayerThread;
    private onReadCompleteListener listener;
    private Disposable disposable;
    private byte[] tempData;
    private boolean isOneWordsComplete = false;
    private byte[] tempDate;
    private String currPlayPath;

    public AudioPlayer(int sampleRate, final onReadCompleteListener listener) {
        this.SAMPLE_RATE = sampleRate;
        // The track buffer is ten times the platform minimum for this rate and format, in bytes.
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize * 10,
                AudioTrack.MODE_STREAM);
        this.listener = listener;

        Log.i(TAG, "init");

        // Observable.interval emits on RxJava's computation scheduler, so writes happen off the
        // caller's thread. In MODE_STREAM, write blocks until the chunk is buffered, which paces
        // the loop.
        Observable.interval(10, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                if (!playing) {
                    return;
                }
                if (isPause) {
                    return;
                }
                tempData = audioQueue.poll();

                // An empty queue ends the batch. setAudioData must set playing again before the
                // loop polls once more, so onReadComplete fires once per batch rather than every
                // 10 ms.
                if (tempData == null) {
                    playing = false;
                    listener.onReadComplete(currPlayPath);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        disposable.dispose();
                    }
                    return;
                }


                // Restarts the track after a pause, or after clearData has stopped it, before
                // writing.
                if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    audioTrack.play();
                }

                if (!isPause) {
                    Log.d(TAG, "audioTrack.write");
                    audioTrack.write(tempData, 0, tempData.length);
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




    public void setReadOneWordsComplete(boolean oneWordsComplete) {
        isOneWordsComplete = oneWordsComplete;
    }


    /**
     * A null data still updates the path and sets playing, so the next tick finds an empty queue
     * and reports completion at once.
     */
    public void setAudioData(byte[] data, String playPath) {
        Log.d(TAG, "data enqueue");
        if (data != null) {
            tempDate = data;
            audioQueue.offer(data);
        }

        this.currPlayPath = playPath;
        playing = true;
    }


    /**
     * Sets the flag before pausing the track so the loop stops taking chunks; queued chunks stay
     * in place for resumeReading.
     */
    public void pauseReading() {
        Log.d(TAG, "pause");
        isPause = true;
        audioTrack.pause();
    }

    /**
     * Always clears the pause. The last chunk received is queued again only while a polled chunk
     * is held, so pausing and resuming can repeat audio.
     */
    public void resumeReading() {
        Log.d(TAG, "resume");
        if (tempData != null) {
            audioQueue.offer(tempDate);
            audioTrack.play();
        }
        isPause = false;
    }

    /**
     * Unlike stop, this keeps the track and the interval alive, so later setAudioData calls can
     * play again.
     */
    public void clearData() {
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.stop();
        }

        playing = false;
        audioQueue.clear();
    }

    /**
     * Final teardown: once released, the track cannot be reused. Exceptions from these calls, such
     * as those raised by a second stop, are ignored.
     */
    public void stop() {
        try {
            playing = false;
            audioQueue.clear();
            audioTrack.flush();
            audioTrack.pause();
            audioTrack.stop();
            audioTrack.release();
            if (disposable != null) {
                disposable.dispose();

            }
            Log.d(TAG, "stopped");
        } catch (Exception ignored) {

        }

    }

}
