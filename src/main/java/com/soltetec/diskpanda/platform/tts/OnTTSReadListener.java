package com.soltetec.diskpanda.platform.tts;

/**
 * Callbacks from a presenter to the reader UI. Timer callbacks may arrive off the UI thread when
 * no activity is available.
 */
public interface OnTTSReadListener {

    void cancelTimer();

    String getNextPageContent();

    void hideLoadingView();

    /**
     * TTS初始化失败
     */
    void onTTSInitError(int errorCode, int what, String msg);

    /**
     * Tts初始化开始
     *
     * @param ttsType //1: 讯飞语音
     *                //2: 百度语音
     *                //3: 阿里语音
     *                //4: 讯飞语音
     *                //5: 在线语音
     *                //6: 本地语音
     */
    void onTTSInitStart(int ttsType);

    /**
     * Tts初始化成功
     *
     * @param ttsType //1: 讯飞语音
     *                //2: 百度语音
     *                //3: 阿里语音
     *                //4: 讯飞语音
     *                //5: 在线语音
     *                //6: 本地语音
     */
    void onTTSInitSuccess(int ttsType);

    /**
     * TTS朗读完成
     */
    void onTTSReadComplete(int errorCode);

    /**
     * TTS朗读出错
     */
    void onTTSReadError(int errorCode, int what, String msg);

    /**
     * Remaining sleep-timer minutes.
     */
    void onTTSTimerTick(int timer);

    /**
     * TTS朗读暂停时
     */
    void onTtsPaused();

    /**
     * TTS朗读播放时
     */
    void onTtsPlaying();

    /**
     * TTS定时朗读倒计时时间
     *
     * @param time
     */
    void onTtsTimerSecondsTick(int time);

    /**
     * TTS定时停止朗读
     */
    void onTTsStop();

    void showLoadingView();

}
