/*
 * Adapts the view model into a String callback that passes each introduction text to
 * onIntroductionChanged.
 */
package com.soltetec.diskpanda.compose.ui.playlist

internal class IntroductionChangedReference(
    private val viewModel: CreateMovieListViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onIntroductionChanged(p1)
    }
}
