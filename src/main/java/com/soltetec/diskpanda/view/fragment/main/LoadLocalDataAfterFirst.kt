/*
 * Holds the fragment so that afterLoadLocalData can run later.
 */
package com.soltetec.diskpanda.view.fragment.main

internal class LoadLocalDataAfterFirst(
    private val fragment: BigScreenFileListPreviewFragment
) {
    fun run() {
        fragment.afterLoadLocalData()
    }
}
