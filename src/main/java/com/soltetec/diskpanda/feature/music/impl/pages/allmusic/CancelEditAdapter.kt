/*
 * Wraps the view model's cancelEdit call as a no-argument function value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

internal class CancelEditAdapter(
    private val viewModel: AllMusicViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.cancelEdit()
    }

}
