/*
 * Wraps FileListItemPlaceholder in a parameterless composable for use as placeholder content.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItemPlaceholder

@Composable
internal fun placeholderContent() {
    FileListItemPlaceholder()
}
