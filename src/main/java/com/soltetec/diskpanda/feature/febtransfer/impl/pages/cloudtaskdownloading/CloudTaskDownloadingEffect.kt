/*
 * One-shot events for the downloading page: a toast message, a payment prompt, or opening the
 * add-download screen.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading

sealed interface CloudTaskDownloadingEffect {
    data class Toast(val message: String) : CloudTaskDownloadingEffect
    data object StartPay : CloudTaskDownloadingEffect
    data object OpenAddCloudDownload : CloudTaskDownloadingEffect
}
