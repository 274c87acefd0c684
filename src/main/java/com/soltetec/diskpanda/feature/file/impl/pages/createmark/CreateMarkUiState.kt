/*
 * Snapshot of the remark text being edited and whether a save is running.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark

internal data class CreateMarkUiState(
    val content: String = "",
    val loading: Boolean = false,
)
