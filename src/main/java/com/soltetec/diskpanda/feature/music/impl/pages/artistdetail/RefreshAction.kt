/*
 * A no-argument callback that asks the view model to reload the artist detail.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

private class RefreshAction(
    private val viewModel: MusicArtistDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
