/*
 * Ends loading after a failed load through afterLoadLocalData with its default argument.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileTablePreviewFragment.finishLoadAfterError() {
    afterLoadLocalData()
}
