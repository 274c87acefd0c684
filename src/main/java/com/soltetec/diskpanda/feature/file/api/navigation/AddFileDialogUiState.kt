/*
 * Holds the add-file dialog's upload, create and other action lists plus a loading flag that
 * defaults to false.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

data class AddFileDialogUiState(
    val uploadActionTypes: List<AddFileActionType>,
    val createActionTypes: List<AddFileActionType>,
    val otherActionTypes: List<AddFileActionType>,
    val loading: Boolean = false,
)
