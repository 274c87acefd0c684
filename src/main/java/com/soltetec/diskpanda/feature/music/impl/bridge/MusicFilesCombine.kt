package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem

// The section is shown only when its title counts at least one entry.
internal suspend fun musicFilesCombine(
    title: OfflineMusicHubItem.Title,
    files: OfflineMusicHubItem.MusicFiles
): List<OfflineMusicHubItem> = if (title.count > 0) listOf(
    title,
    files
) else emptyList()
