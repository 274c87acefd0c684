/*
 * Forwards ReadTtsController events to the engine and its nullable ttsPresenter. The four
 * engine-selection callbacks are empty. The rest pick a voice, set the timer and speed, toggle
 * pause, or tear speech down. Presenter actions use safe calls, so they do nothing while
 * ttsPresenter is null.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDialogCallbacks
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionOverlayRequest

/** TTS 通道与控制器监听。 */
    internal class ReadSessionEngineTtsListener(
        private val engine: ReadSessionEngine,
    ) : com.android.read.reader.controller.ReadTtsController.TtsListener {
        override fun onBDTtsSelected() {
            }

            override fun onALITtsSelected() {
            }

            override fun onXFTtsSelected() {
            }

            override fun onLocalTtsSelected() {
            }

            override fun onChooseVoicer() {
                engine.showChooseVoice()
            }

            override fun showTimer() {
                // Both timer handlers are stored in the shared ReadSessionDialogCallbacks before
                // the overlay opens, so the dialog's cancel and set actions reach whichever
                // ttsPresenter exists when they fire.
                ReadSessionDialogCallbacks.onTimerCancel = {
                    engine.ttsPresenter?.cancelTimer()
                }
                ReadSessionDialogCallbacks.onTimerSet = { minute ->
                    engine.ttsPresenter?.setCloseTimeMinutes(minute)
                 }
                // The overlay gets the presenter's current close time, or 0 when there is no
                // presenter.
                val timerTime = engine.ttsPresenter?.getCloseTime() ?: 0
                engine.routeReadOverlay(ReadSessionOverlayRequest.ChooseTimer(timerTime))
            }

            override fun onSetTimer(timer: Int) {
                engine.ttsPresenter?.setCloseTimeMinutes(timer)
            }

            override fun onSetSpeed(speed: Int) {
                engine.ttsPresenter?.setSpeed(speed)
            }

            override fun onPauseClick() {
                val service = engine.ttsPresenter ?: return
                if (service.isPaused()) {
                    service.resumeReading()
                } else {
                    service.pauseReading()
                }
                // The controller receives the state read back after the toggle. For example, a
                // paused service resumes and updateTtsStatus gets false.
                engine.readController.updateTtsStatus(service.isPaused())
            }

            override fun onTtsStopped() {
                engine.signalsPort.publishTtsStatus(com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsStatus.STOP)
                engine.stopBackService()
                if (engine.readView  != null) engine.readView!!.setBarShow(false)
                engine.ttsPresenter?.stopReading()
                // When lastScrollView is set, the flip style is saved as 3 and the view is rebuilt
                // and restarted. The flag is then cleared, so this restore runs once per stop.
                if (engine.lastScrollView) {
                    engine.readPreferencesRepository.saveFlipStyle(3)
                    engine.initReadView()
                    engine.startRead()
                    engine.lastScrollView = false
                }
                engine.runtimePort.showShortToast(engine.activity.getString(com.android.resources.R.string.quit_speech))
            }
    }
