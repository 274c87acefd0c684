package com.soltetec.diskpanda.view.fragment.bigscreen

/**
 * UI-thread refresh posted by [MainScreenUploadListener] for one upload event: 0 start,
 * 1 success, 2 cancel, 3 waiting.
 */
class UploadUiTask(private val fragment: MainScreenFragment, private val event: Int) : Runnable {
    override fun run() {
        when (event) {
            0 -> MainScreenUploadListener.refreshAfterStart(fragment)
            1 -> MainScreenUploadListener.refreshAfterUploadSuccess(fragment)
            2 -> MainScreenUploadListener.refreshAfterCancel(fragment)
            3 -> MainScreenUploadListener.refreshAfterWaiting(fragment)
        }
    }
}
