/*
 * Wraps a single deferred call to the fragment's afterLoadLocalData.
 */
package com.soltetec.diskpanda.view.fragment.main

internal class LoadLocalDataAfterSecond(
    private val fragment: BigScreenFileListPreviewFragment
) {
    fun run() {
        fragment.afterLoadLocalData()
    }

}
