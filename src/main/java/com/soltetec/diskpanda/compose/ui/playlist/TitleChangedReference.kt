/*
 * Adapts the view model into a String callback that passes each title to onTitleChanged.
 */
package com.soltetec.diskpanda.compose.ui.playlist

internal class TitleChangedReference(
    private val viewModel: CreateMovieListViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onTitleChanged(p1)
    }
}
