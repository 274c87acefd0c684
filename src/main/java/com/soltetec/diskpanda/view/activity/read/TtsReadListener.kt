/*
 * Receives callbacks from the TTS engine and applies them to the reader activity. Reading drives
 * page turns: getNextPageContent supplies the next page's text, and each finished read advances
 * the view. Init and read errors show the message and post a STOP status. Stop, pause and play
 * hand a TtsCheckRunnable with a code to the UI thread. The companion helpers set the status with
 * setValue rather than postValue, so they must run on the main thread.
 */
package com.soltetec.diskpanda.view.activity.read

import com.android.read.utils.SettingManager
import com.android.resources.R
import com.soltetec.diskpanda.livedata.TtsStatusLiveData
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.tts.OnTTSReadListener

//定义TTS语音管理
internal class TtsReadListener(private val activity: ReadActivity) : OnTTSReadListener {
    override fun cancelTimer() {
        activity.readController.cancelTimer()
    }

    override fun getNextPageContent(): String {
        // Returns an empty string when no normal reading view exists, for example while the scroll
        // view is in use.
        return activity.readView?.getNextPageContent() ?: ""
    }

    override fun hideLoadingView() {
        activity.hideLoadingView()
    }

    override fun onTTSInitError(tts: Int, errCode: Int, errMsg: String?) {
        ToastUtils.showShort(errMsg)
        TtsStatusLiveData.get().postValue(TtsStatusLiveData.TtsStatus.STOP)
    }

    /**
     * 初始化开始
     */
    override fun onTTSInitStart(tts: Int) {
    }

    /**
     * 初始化成功
     */
    override fun onTTSInitSuccess(tts: Int) {
        activity.checkTtsService()
    }

    /**
     * 朗读完成
     */
    override fun onTTSReadComplete(tts: Int) {
        activity.readView?.nextPage()
    }

    /**
     * 朗读错误
     */
    override fun onTTSReadError(tts: Int, errCode: Int, errMsg: String?) {
        ToastUtils.showShort(errMsg)
        TtsStatusLiveData.get().postValue(TtsStatusLiveData.TtsStatus.STOP)
    }

    override fun onTtsTimerSecondsTick(seconds: Int) {
    }

    override fun onTTSTimerTick(minutes: Int) {
        // The dialog is updated only while it is visible, but the controller is updated on every
        // tick.
        if (activity.timerDialog != null && activity.timerDialog?.isVisible == true) {
            activity.timerDialog?.updateTime(minutes)
        }
        activity.readController.updateTtsTimer(minutes)
        // Zero or negative minutes count as expiry, so a tick of 0 both shows 0 and ends the
        // timer.
        if (minutes <= 0) {
            activity.readController.ttsTimerUp()
        }
    }

    override fun onTTsStop() {
        TtsStatusLiveData.get().postValue(TtsStatusLiveData.TtsStatus.STOP)
        activity.stopBackService()
        // Runnable code 1 goes with stop, 2 with pause and 3 with playing.
        activity.runOnUiThread(TtsCheckRunnable(activity, 1))
        ToastUtils.showShort(activity.getString(R.string.quit_speech))
    }

    override fun onTtsPaused() {
        activity.runOnUiThread(TtsCheckRunnable(activity, 2))
    }

    override fun onTtsPlaying() {
        activity.runOnUiThread(TtsCheckRunnable(activity, 3))
    }

    override fun showLoadingView() {
        activity.showLoadingView()
    }

    companion object {
        fun postPlayingStatus(activity: ReadActivity) {
            TtsStatusLiveData.get().setValue(TtsStatusLiveData.TtsStatus.PLAYING)
            activity.checkTtsService()
        }

        fun postPausedStatus(activity: ReadActivity) {
            TtsStatusLiveData.get().setValue(TtsStatusLiveData.TtsStatus.PAUSE)
            activity.checkTtsService()
        }

        fun postStopStatus(activity: ReadActivity) {
            // Ends the timer and exits TTS first, then restores scroll flipping in the same way as
            // the controller's stop path.
            activity.readController.ttsTimerUp()
            activity.readController.exitTts()
            if (activity.lastScrollView) {
                // 恢复为滚动翻页方式
                val settingManager: SettingManager = SettingManager.getInstance()
                settingManager.saveFlipStyle(3)
                activity.initReadView()
                activity.startRead()
                activity.lastScrollView = false
            }
        }
    }
}
