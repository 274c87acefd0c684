/*
 * Lambda-friendly callback for a click on the file selection action.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

fun interface OnFileSelectActionListener {
    fun onActionClick()
}
