/*
 * Wraps the view model's refresh call as a no-argument function value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

internal class RefreshAdapter(
    private val viewModel: AllMusicViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }

}
