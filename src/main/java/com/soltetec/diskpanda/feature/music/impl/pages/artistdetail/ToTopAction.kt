/*
 * A no-argument callback that forwards to the view model's toTop.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

private class ToTopAction(
    private val viewModel: MusicArtistDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.toTop()
    }
}
