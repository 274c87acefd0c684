/*
 * Selection state: how many items are selected and whether all are.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist

data class SelectStatusUiState(val selectNum: Int, val selectAll: Boolean)
