/*
 * Pairs a section title with the offline file items shown under it.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class OfflineMediaListFileGroupDto(
    val title: String,
    val list: List<OfflineMediaListFileItemDto>,
)
