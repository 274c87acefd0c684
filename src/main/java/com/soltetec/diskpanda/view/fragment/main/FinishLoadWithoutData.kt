/*
 * Ends loading when no data came back, using afterLoadLocalData with its default argument.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileTablePreviewFragment.finishLoadWithoutData() {
    afterLoadLocalData()
}
