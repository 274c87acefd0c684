/*
 * A clean-list row is either a wrapped file preview or a spacer.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.soltetec.diskpanda.model.FilePreviewModel

sealed interface CleanFileItem {
    data class File(val file: FilePreviewModel) : CleanFileItem

    data object Space : CleanFileItem
}
