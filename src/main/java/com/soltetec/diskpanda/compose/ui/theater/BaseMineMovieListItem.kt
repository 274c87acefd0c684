/*
 * Open base class whose items carry an overridable MineMovieListItemType.
 */
package com.soltetec.diskpanda.compose.ui.theater

open class BaseMineMovieListItem(
    open val type: MineMovieListItemType
) {
}
