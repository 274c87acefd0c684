/*
 * State for the skip-or-replace upload dialog, keyed by requestId; iconUrl defaults to empty and
 * applyAllSelected to false.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class ChooseUploadFileUiState(
    val requestId: String,
    val fileName: String,
    val iconResId: Int,
    val iconUrl: String = "",
    val applyAllSelected: Boolean = false,
)
