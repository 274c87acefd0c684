/*
 * Pairs a group type with its actions. @Immutable lets Compose skip recomposition when an equal
 * instance arrives.
 */
package com.soltetec.diskpanda.compose.ui.file

import androidx.compose.runtime.Immutable

import com.soltetec.diskpanda.model.FileMoreAction

@Immutable
data class FileMoreActionGroup(
    val type: FileMoreGroupType,
    val actions: List<FileMoreAction>
)
