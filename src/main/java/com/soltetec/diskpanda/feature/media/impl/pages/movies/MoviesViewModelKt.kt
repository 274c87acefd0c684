/*
 * Filter helpers for the movies page, built around checking defaults against set values and
 * single-choice selection.
 */
@file:JvmName("MoviesViewModelKt")
package com.soltetec.diskpanda.feature.media.impl.pages.movies

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams

internal fun emptyFilterData(): MediaListFilterData = MediaListFilterData(
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
    emptyList(),
)

internal fun MediaListFilterParams.isActiveFilter(): Boolean {
    // A filter is active if any field is non-blank or the sort is anything other than "add_time
    // asc". For example, all fields blank with sort "add_time desc" still counts as active.
    return country.isNotBlank() || year.isNotBlank() ||
        genre.isNotBlank() || rating.isNotBlank() ||
        resolution.isNotBlank() || sort != "add_time asc"
}

/**
 * Sets select to true only where param equals selectedParam. If nothing matches, every item ends
 * up unselected.
 */
internal fun updateSelection(
    items: List<MediaListFilterParam>,
    selectedParam: String,
): List<MediaListFilterParam> = items.map { it.copy(select = it.param == selectedParam) }
