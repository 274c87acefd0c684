/*
 * Forwards a list of music items to the view model's toggleSelectAll as a one-argument function
 * value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem

internal class ToggleSelectAllAdapter(
    private val viewModel: AllMusicViewModel
) : (List<AllMusicFileItem>) -> Unit {
    override fun invoke(p: List<AllMusicFileItem>) {
        viewModel.toggleSelectAll(p)
    }
}
