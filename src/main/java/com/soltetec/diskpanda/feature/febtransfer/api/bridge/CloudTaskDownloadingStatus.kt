/*
 * Models a task's downloading state as one of three cases; only the in-progress case carries size
 * and percent text and a saving flag.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

sealed interface CloudTaskDownloadingStatus {
    data object Waiting : CloudTaskDownloadingStatus
    data class InProgress(
        val sizeText: String,
        val percent: String,
        val showSaving: Boolean,
    ) : CloudTaskDownloadingStatus

    data object Failed : CloudTaskDownloadingStatus
}
