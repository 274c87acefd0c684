/*
 * Drives the dialog that asks whether to skip or replace an upload file. show returns a String,
 * updateFile pushes new state into the open dialog, and dismiss closes it. The onSkip and
 * onReplace callbacks receive whether the choice applies to all files.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface ChooseUploadFileRouterPort {
    fun show(
        context: Context,
        uiState: ChooseUploadFileUiState,
        onSkip: (applyAll: Boolean) -> Unit,
        onReplace: (applyAll: Boolean) -> Unit,
        onDismiss: () -> Unit,
        navigator: Navigator? = null,
    ): String

    fun updateFile(uiState: ChooseUploadFileUiState)

    fun dismiss()
}
