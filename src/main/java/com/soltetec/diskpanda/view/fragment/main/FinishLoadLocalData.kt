/*
 * Calls afterLoadLocalData with no arguments once local loading ends.
 */
package com.soltetec.diskpanda.view.fragment.main

internal fun FileListPreviewFragment.finishLoadLocalData() {
    afterLoadLocalData()
}
