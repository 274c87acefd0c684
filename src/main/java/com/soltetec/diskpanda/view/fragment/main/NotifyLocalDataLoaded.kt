/*
 * Runs the fragment's post-load step using its default argument.
 */
package com.soltetec.diskpanda.view.fragment.main

fun BigScreenFileListPreviewFragment.notifyLocalDataLoaded() {
    afterLoadLocalData()
}
