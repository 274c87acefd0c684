/*
 * Callbacks a TTS presenter uses to report engine start-up, reading progress and errors, loading
 * and play state, and the sleep timer; AbsTTSPresenter drives cancelTimer, onTTSTimerTick,
 * onTtsTimerSecondsTick and onTTsStop.
 */
package com.soltetec.diskpanda.utils.tts;

public interface OnTTSReadListener {
    void onTTSInitStart(int type);

    void onTTSInitSuccess(int type);

    void onTTSInitError(int type, int errcode, String errMsg);

    void onTTSReadComplete(int type);

    void onTTSReadError(int type, int errCode, String errMsg);

    void cancelTimer();

    String getNextPageContent();

    void onTTsStop();

    void onTtsPaused();

    void onTtsPlaying();

    void showLoadingView();

    void hideLoadingView();

    void onTTSTimerTick(int min);

    void onTtsTimerSecondsTick(int second);

}
