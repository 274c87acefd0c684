/*
 * Renders one country row of a lazy list: it takes the item at index p2, shows its country and
 * icon, and passes that whole item to onClick when the row is tapped.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam

class ChooseCountryItemContent(
    private val items: List<MediaListFilterCountryParam>,
    private val onClick: (MediaListFilterCountryParam) -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        val item = items[p2]
        ChooseCountryItem(item.country, item.icon) { onClick(item) }
    }
}
