package com.soltetec.diskpanda.view.activity.read

/**
 * Shows a TTS status change in the read controller, on the thread it is run on (the main thread):
 * 1 stop hides the controller, 2 pause and 3 play update its play state.
 */
class TtsCheckRunnable(private val activity: ReadActivity, private val status: Int) : Runnable {
    override fun run() {
        when (status) {
            1 -> activity.readController.hide()
            2 -> activity.readController.updateTtsStatus(true)
            3 -> activity.readController.updateTtsStatus(false)
        }
    }
}
