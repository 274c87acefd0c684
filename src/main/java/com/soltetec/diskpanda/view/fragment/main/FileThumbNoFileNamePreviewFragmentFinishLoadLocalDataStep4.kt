/*
 * Ends this local-data loading step with the fragment's afterLoadLocalData hook.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileThumbNoFileNamePreviewFragment.finishLoadLocalDataStep4() {
    afterLoadLocalData()
}
