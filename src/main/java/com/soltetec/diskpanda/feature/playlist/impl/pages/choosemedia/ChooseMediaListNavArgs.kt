/*
 * Carries the folder id and the items already chosen when the media chooser opens.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem

data class ChooseMediaListNavArgs(
    val fid: String,
    val initialSelection: List<ChooseMediaListItem>,
)
