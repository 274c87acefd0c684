/*
 * Forwards each new search text to the view model's onSearchQueryChanged as a one-argument
 * function value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

internal class SearchQueryChangedAdapter(private val viewModel: AllMusicViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onSearchQueryChanged(p1)
    }

}
