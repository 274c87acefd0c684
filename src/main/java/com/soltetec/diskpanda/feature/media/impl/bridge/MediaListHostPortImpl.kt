package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.theater.model.MediaFilterCountryDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterCountryParam
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto

private const val DEFAULT_PAGE_SIZE = 30
private const val FILTERED_PAGE_SIZE = 20

/**
 * A filter counts as active when any field is non-blank or the sort differs from "add_time asc";
 * the default params give false.
 */
internal fun MediaListFilterParams.isActiveFilter(): Boolean =
    country.isNotBlank() ||
        year.isNotBlank() ||
        genre.isNotBlank() ||
        rating.isNotBlank() ||
        resolution.isNotBlank() ||
        sort != "add_time asc"

/**
 * The country name fills both of the first two fields.
 */
internal fun MediaFilterCountryDto.toMediaListFilterCountryParam(): MediaListFilterCountryParam =
    MediaListFilterCountryParam(
        country,
        country,
        icon,
    )

/**
 * Null id, poster and duration become empty strings; rating and type pass through.
 */
internal fun IMDBInfo.toMediaListItemDto(): MediaListItemDto =
    MediaListItemDto(
        imdb_id ?: "",
        poster ?: "",
        durationFormat ?: "",
        rating,
        type,
    )
