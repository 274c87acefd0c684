/*
 * Turns text-to-speech control panel actions into calls on the activity's TTS presenter and read
 * controller. Most actions read activity.ttsPresenter anew each time and do nothing when it is
 * null. The engine-selection callbacks are empty. Stopping posts a STOP status, stops the
 * background service and the presenter, and restores scroll flipping if the reader had left it.
 * The companion helpers cancel the presenter's timer or set its close time for a given activity.
 */
package com.soltetec.diskpanda.view.activity.read

import com.android.read.reader.controller.ReadTtsController
import com.android.read.utils.SettingManager
import com.android.resources.R
import com.soltetec.diskpanda.livedata.TtsStatusLiveData
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.tts.AbsTTSPresenter
import com.soltetec.diskpanda.view.activity.ChooseTimerDialog

internal class TtsControllerListener(private val activity: ReadActivity) : ReadTtsController.TtsListener {
    override fun onALITtsSelected() {
    }

    override fun onBDTtsSelected() {
    }

    override fun onChooseVoicer() {
        activity.showChooseVoice()
    }

    override fun onLocalTtsSelected() {
    }

    //暂停和播放
    override fun onPauseClick() {
        val presenter: AbsTTSPresenter? = activity.ttsPresenter
        if (presenter != null) {
            if (presenter.isPaused) {
                presenter.resumeReading()
            } else {
                presenter.pauseReading()
            }
            // Passes the state after the toggle, so right after pausing the controller is told
            // isPaused is true.
            activity.readController.updateTtsStatus(presenter.isPaused)
        }
    }

    override fun onSetSpeed(speed: Int) {
        val presenter: AbsTTSPresenter? = activity.ttsPresenter
        if (presenter != null) {
            presenter.setSpeed(speed)
        }
    }

    override fun onSetTimer(timer: Int) {
        val presenter: AbsTTSPresenter? = activity.ttsPresenter
        if (presenter != null) {
            presenter.closeTime = timer
        }
    }

    override fun onTtsStopped() {
        TtsStatusLiveData.get().postValue(TtsStatusLiveData.TtsStatus.STOP)
        activity.stopBackService()
        activity.readView?.setBarShow(false)
        val presenter: AbsTTSPresenter? = activity.ttsPresenter
        if (presenter != null) presenter.stopReading()
        if (activity.lastScrollView) {
            // 恢复为滚动翻页方式
            val settingManager: SettingManager = SettingManager.getInstance()
            // The style is saved before initReadView and startRead rebuild the reader. The flag is
            // then cleared, so the restore runs only once per stop.
            settingManager.saveFlipStyle(3)
            activity.initReadView()
            activity.startRead()
            activity.lastScrollView = false
        }
        ToastUtils.showShort(activity.getString(R.string.quit_speech))
    }

    override fun onXFTtsSelected() {
    }

    override fun showTimer() {
        val presenter: AbsTTSPresenter? = activity.ttsPresenter
        // The dialog opens at the presenter's current close time, or 0 when there is no presenter.
        // It is kept on the activity so TtsReadListener's minute ticks can update it.
        activity.timerDialog = ChooseTimerDialog.newInstance(presenter?.closeTime ?: 0)
        activity.timerDialog?.setCancelListener(ActivityCallback(activity))
        activity.timerDialog?.setTimerListener(ActivityCallback(activity))
        this.activity.showDialogFragment(activity.timerDialog!!)
    }

    companion object {
        fun cancelPresenterTimer(activity: ReadActivity) {
            val presenter: AbsTTSPresenter? = activity.ttsPresenter
            if (presenter != null) {
                presenter.cancelTimer()
            }
        }

        fun setPresenterCloseTime(activity: ReadActivity, timer: String?) {
            if (!timer.isNullOrBlank()) {
                val presenter: AbsTTSPresenter? = activity.ttsPresenter
                if (presenter != null) {
                    // Null or blank input is skipped above, and the rest is parsed as a whole
                    // number, for example "30" becomes 30.
                    presenter.closeTime = timer.toInt()
                }
            }
        }
    }
}
