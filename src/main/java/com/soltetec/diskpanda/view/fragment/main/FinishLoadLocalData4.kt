/*
 * Calls afterLoadLocalData on the fragment without any arguments.
 */
package com.soltetec.diskpanda.view.fragment.main

private fun FileStageredPreviewFragment.finishLoadLocalData4() {
    afterLoadLocalData()
}
