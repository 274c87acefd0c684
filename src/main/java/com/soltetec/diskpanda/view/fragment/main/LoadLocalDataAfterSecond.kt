package com.soltetec.diskpanda.view.fragment.main

/**
 * Same forwarding as LoadLocalDataAfterFirst; both call afterLoadLocalData.
 */
internal class LoadLocalDataAfterSecond(
    private val fragment: FileListPreviewFragment2
) {
    fun run() {
        fragment.afterLoadLocalData()
    }

}
