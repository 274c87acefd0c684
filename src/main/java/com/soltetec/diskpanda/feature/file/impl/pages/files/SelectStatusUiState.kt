/*
 * Holds the selection counter and whether every item is selected.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

data class SelectStatusUiState(
    val selectNum:Int,
    val selectAll:Boolean,
)
