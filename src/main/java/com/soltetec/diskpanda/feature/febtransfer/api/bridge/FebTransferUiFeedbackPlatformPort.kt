/*
 * Platform hook for user feedback: copying text to the clipboard and showing a toast.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/** 剪贴板与 Toast。 */
interface FebTransferUiFeedbackPlatformPort {
    fun copyToClipboard(text: String)
    fun showToast(msg: String)
}
