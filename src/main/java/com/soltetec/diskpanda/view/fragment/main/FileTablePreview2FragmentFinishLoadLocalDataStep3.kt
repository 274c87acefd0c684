package com.soltetec.diskpanda.view.fragment.main

/**
 * Calls afterLoadLocalData with its default argument, unlike applyLocalFileList, which passes
 * false.
 */
internal fun FileTablePreview2Fragment.finishLoadLocalDataStep3() {
    afterLoadLocalData()
}
