/*
 * Carries the names of the files that a delete confirmation refers to.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineDeleteConfirmationState(
    val fileNames: List<String>,
)
