/*
 * Forwards an item and an int to the view model's toggleItemSelect, so the view model can serve as
 * a two-argument callback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic

import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicFileItem

internal class ToggleItemSelectAdapter(
    private val viewModel: AllMusicViewModel
) : (AllMusicFileItem, Int) -> Unit {
    override fun invoke(p1: AllMusicFileItem, p2: Int) {
        viewModel.toggleItemSelect(p1, p2)
    }
}
