package com.soltetec.diskpanda.feature.media.impl.pages.tvshows

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams

internal fun emptyFilterData(): MediaListFilterData = MediaListFilterData(
    emptyList(), emptyList(), emptyList(),
    emptyList(), emptyList(), emptyList(),
)

/**
 * Active means any field is non-blank or sort differs from "add_time asc"; whitespace-only values
 * count as unset.
 */
internal fun MediaListFilterParams.isActiveFilter(): Boolean =
    country.isNotBlank() ||
        year.isNotBlank() ||
        genre.isNotBlank() ||
        rating.isNotBlank() ||
        resolution.isNotBlank() ||
        sort != "add_time asc"

/**
 * No matching param leaves every item unselected.
 */
internal fun List<MediaListFilterParam>.updateSelection(selectedParam: String): List<MediaListFilterParam> =
    map { it.copy(select = it.param == selectedParam) }
