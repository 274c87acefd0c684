/*
 * Ends loading after an empty result by calling afterLoadLocalData with its default argument.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileTablePreviewFragment.finishLoadAfterEmpty() {
    afterLoadLocalData()
}
