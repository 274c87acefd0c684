/*
 * Finishes this load step by handing control to afterLoadLocalData.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileThumbNoFileNamePreviewFragment.finishLoadLocalDataStep5() {
    afterLoadLocalData()
}
