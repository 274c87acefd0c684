/*
 * Completes the local-data load by calling the fragment's afterLoadLocalData.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileThumbNoFileNamePreviewFragment.finishLoadLocalDataStep3() {
    afterLoadLocalData()
}
