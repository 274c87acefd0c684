/*
 * A "more" list item that carries a total count and is tagged MORE by default.
 */
package com.soltetec.diskpanda.compose.ui.theater

data class MoreMineMovieListItem(
    override val type: MineMovieListItemType = MineMovieListItemType.MORE,
    val total: Int
) : BaseMineMovieListItem(type)
