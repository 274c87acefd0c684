/*
 * Turns TTS playback callbacks into engine updates. It publishes PLAYING, PAUSE or STOP through
 * signalsPort, supplies the next page text, turns the page when a read completes, and relays timer
 * ticks to readController. Both error callbacks show the message as a toast and publish STOP.
 * onTTsStop, onTtsPaused and onTtsPlaying post their UI work through runOnUiThread.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsStatus

/** TTS 播放与朗读回调。 */
    internal class ReadSessionEngineTtsReadListener(
        private val engine: ReadSessionEngine,
    ) : com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsReadListener {
        override fun onTTSInitStart(tts: Int) {
             }

            override fun onTTSInitSuccess(tts: Int) {
                engine.checkTtsService()
            }

            override fun onTTSInitError(tts: Int, errCode: Int, errMsg: String) {
                engine.runtimePort.showShortToast(errMsg)
                engine.signalsPort.publishTtsStatus(ReadSessionTtsStatus.STOP)
            }

            override fun onTTsStop() {
                engine.signalsPort.publishTtsStatus(ReadSessionTtsStatus.STOP)
                engine.stopBackService()
                // The controller calls and any view rebuild run on the UI thread. The toast below
                // sits outside this block.
                engine.activity.runOnUiThread {
                    engine.readController.ttsTimerUp()
                    engine.readController.exitTts()
                    // This is the same one-time restore as in the controller's stop path: save
                    // flip style 3, rebuild, restart, then clear lastScrollView.
                    if (engine.lastScrollView) {
                        engine.readPreferencesRepository.saveFlipStyle(3)
                        engine.initReadView()
                        engine.startRead()
                        engine.lastScrollView = false
                    }
                }
                engine.runtimePort.showShortToast(engine.activity.getString(com.android.resources.R.string.quit_speech))
            }

            override fun onTtsPaused() {
                engine.activity.runOnUiThread {
                    engine.signalsPort.publishTtsStatus(ReadSessionTtsStatus.PAUSE)
                    engine.checkTtsService()
                }
            }

            override fun onTtsPlaying() {
                engine.activity.runOnUiThread {
                    engine.signalsPort.publishTtsStatus(ReadSessionTtsStatus.PLAYING)
                    engine.checkTtsService()
                }
            }

            override fun onTTSReadError(tts: Int, errCode: Int, errMsg: String) {
                engine.runtimePort.showShortToast(errMsg)
                engine.signalsPort.publishTtsStatus(ReadSessionTtsStatus.STOP)
            }

            override fun getNextPageContent(): String {
                    // Without a readView, the TTS gets an empty string as the next page.
                    if (engine.readView != null) return engine.readView!!.getNextPageContent()
                    return ""
            }

            override fun onTTSReadComplete(tts: Int) {
                if (engine.readView != null) {
                    // A finished read advances readView by one page. Without a readView, nothing
                    // moves.
                    engine.readView!!.nextPage()
                }
            }

            override fun showLoadingView() {
                engine.showLoadingView()
            }

            override fun hideLoadingView() {
                engine.hideLoadingView()
            }

            override fun onTTSTimerTick(minutes: Int) {
                engine.readController.updateTtsTimer(minutes)
                // The display is updated first. A tick of 0 or less, for example minutes = 0, then
                // also fires ttsTimerUp.
                if (minutes <= 0) engine.readController.ttsTimerUp()
            }

            override fun onTtsTimerSecondsTick(seconds: Int) {
            }

            override fun cancelTimer() {
                engine.readController.cancelTimer()
            }
    }
