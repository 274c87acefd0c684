/*
 * Bridges the read-session TTS handle onto a platform AbsTTSPresenter. Each handle call goes to
 * the same delegate with its arguments unchanged, and any result comes straight back from it. The
 * session side sees only its own types, so view controllers arrive as Any and are cast. Listener
 * callbacks are rewrapped so that platform OnTTSReadListener events reach a
 * ReadSessionTtsReadListener. All playback, content and timer state lives in the delegate, and
 * this class keeps none.
 */
package com.soltetec.diskpanda.runtime

import com.android.read.reader.tts.IViewController
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPresenterHandle
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsReadListener
import com.soltetec.diskpanda.platform.tts.AbsTTSPresenter
import com.soltetec.diskpanda.platform.tts.OnTTSReadListener

internal class TtsPresenterHandleAdapter(
    private val delegate: AbsTTSPresenter,
) : ReadSessionTtsPresenterHandle {

    override fun attachView(controller: Any) {
        // The controller must actually be an IViewController; any other object makes this cast
        // throw ClassCastException before the delegate is reached.
        delegate.attachView(controller as IViewController)
    }

    override fun detachView() {
        delegate.detachView()
    }

    override fun startReading() {
        delegate.startReading()
    }

    override fun pauseReading() {
        delegate.pauseReading()
    }

    override fun resumeReading() {
        delegate.resumeReading()
    }

    override fun stopReading() {
        delegate.stopReading()
    }

    override fun isPlaying(): Boolean = delegate.isPlaying()

    override fun isPaused(): Boolean = delegate.isPaused()

    override fun getTtsType(): Int = delegate.getTTSType()

    override fun setVoicer(voicer: String) {
        delegate.setVoicer(voicer)
    }

    override fun setSpeed(speed: Int) {
        delegate.setSpeed(speed)
    }

    override fun setContent(content: String) {
        delegate.setContent(content)
    }

    override fun setNextPageContent(content: String) {
        delegate.setNextPageContent(content)
    }

    override fun setNewContent() {
        delegate.setNewContent()
    }

    override fun getUnReadContent(): String = delegate.getUnReadContent()

    override fun init() {
        delegate.init()
    }

    override fun setCloseTime(millis: Long) {
        delegate.setCloseTime(millis)
    }

    override fun setCloseTime(value: Int) {
        delegate.setCloseTime(value)
    }

    /**
     * Calls the same Int overload of delegate.setCloseTime as setCloseTime(value: Int), so passing
     * 30 to either method gives the delegate the same call; the Long overload is used only when a
     * Long is passed.
     */
    override fun setCloseTimeMinutes(minutes: Int) {
        delegate.setCloseTime(minutes)
    }

    override fun getLeftMillis(): Long = delegate.getLeftMillis()

    override fun getCloseTime(): Int = delegate.getCloseTime()

    override fun cancelTimer() {
        delegate.cancelTimer()
    }

    override fun setListener(listener: ReadSessionTtsReadListener) {
        // Each call builds a new anonymous OnTTSReadListener that forwards every platform callback
        // one-to-one, with the same arguments, to the given session listener. The wrapper captures
        // that listener, so the delegate's reference keeps it reachable.
        delegate.setListener(object : OnTTSReadListener {
            override fun onTTSInitError(type: Int, code: Int, message: String) {
                listener.onTTSInitError(type, code, message)
            }

            override fun onTTSInitStart(type: Int) {
                listener.onTTSInitStart(type)
            }

            override fun onTTSInitSuccess(type: Int) {
                listener.onTTSInitSuccess(type)
            }

            override fun onTTSReadComplete(type: Int) {
                listener.onTTSReadComplete(type)
            }

            override fun onTTSReadError(type: Int, code: Int, message: String) {
                listener.onTTSReadError(type, code, message)
            }

            override fun onTTSTimerTick(minutes: Int) {
                listener.onTTSTimerTick(minutes)
            }

            override fun onTtsPaused() {
                listener.onTtsPaused()
            }

            override fun onTtsPlaying() {
                listener.onTtsPlaying()
            }

            override fun onTTsStop() {
                listener.onTTsStop()
            }

            override fun showLoadingView() {
                listener.showLoadingView()
            }

            override fun hideLoadingView() {
                listener.hideLoadingView()
            }

            override fun cancelTimer() {
                listener.cancelTimer()
            }

            // The delegate pulls upcoming text on demand, and the string is read from the session
            // listener at the moment of each call rather than stored in the wrapper.
            override fun getNextPageContent(): String = listener.getNextPageContent()
            override fun onTtsTimerSecondsTick(seconds: Int) {
                listener.onTtsTimerSecondsTick(seconds)
            }
        })
    }
}
