/*
 * Lambda-friendly callback for confirming the download rule hint.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

fun interface OnDownloadRuleHintConfirmedListener {
    fun onConfirmed()
}
