/*
 * Immutable screen state: file name, add time, offered and selected read-only values, and a
 * loading flag.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission

data class ChooseSendFilePermissionUiState(
    val fileName: String = "",
    val addTime: Long = 0L,
    val readOnlyOptions: List<Int> = listOf(0, 1),
    val selectedReadOnly: Int = 0,
    val loading: Boolean = false,
)
