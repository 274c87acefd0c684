/*
 * Actions the movie list detail screen sends through the MVI base.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.soltetec.diskpanda.compose.base.mvi.Action

sealed class MovieListDetailAction : Action {
    data object GetDetail : MovieListDetailAction()

    data object ToggleCollect: MovieListDetailAction()

    /**
     * Carries both the collected flag and whether the collect control is shown.
     */
    data class UpdateCollect(val collect: Boolean, val showCollect: Boolean): MovieListDetailAction()

    data class UpdateSort(val sortBy: String, val sort: String): MovieListDetailAction()
    data class Delete(val id: String): MovieListDetailAction()
}
