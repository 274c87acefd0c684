/*
 * Flattens grouped offline episodes into one ordered list where each episode entry is directly
 * followed by its files, then offers filtering by season and an offline-playability check. Build
 * the catalog first, since filterBySeason matches the season values the builder fills into file
 * entries.
 */
@file:JvmName("OfflineEpisodeCatalogDtoKt")

package com.soltetec.diskpanda.feature.media.api.bridge

private fun seasonSortKey(group: OfflineEpisodeMediaGroup): Comparable<*> = group.season

private fun episodeSortKey(group: OfflineEpisodeMediaGroup): Comparable<*> = group.episode

fun buildOfflineEpisodeCatalog(groups: List<OfflineEpisodeMediaGroup>): OfflineEpisodeCatalogDto {
    // Groups without files are dropped, then sorted by season and then episode, so (2,1), (1,3),
    // (1,1) becomes (1,1), (1,3), (2,1).
    val sorted = groups
        .filter { it.files.isNotEmpty() }
        .sortedWith(
            compareBy<OfflineEpisodeMediaGroup> { seasonSortKey(it) }
                .thenBy { episodeSortKey(it) },
        )
    // distinct keeps the first occurrence, so seasons stay ascending.
    val seasonList = sorted.map { it.season }.distinct()
    val flat = buildList {
        sorted.forEach { group ->
            add(
                EpisodeOrFileBridgeDto.Episode(
                    BindEpisodeBridgeDto(
                        imdb_id = group.imdbId,
                        title = group.title,
                        description = group.description,
                        poster = group.poster,
                        release_date = group.releaseDate,
                        season = group.season,
                        episode = group.episode,
                        rating = group.rating,
                    ),
                ),
            )
            // A file whose season or episode is zero or below, or whose imdbId is null, takes the
            // group's value, so filterBySeason keeps it with its episode.
            group.files.forEach { file ->
                add(
                    EpisodeOrFileBridgeDto.File(
                        file.copy(
                            season = if (file.season > 0) file.season else group.season,
                            episode = if (file.episode > 0) file.episode else group.episode,
                            imdbId = file.imdbId ?: group.imdbId,
                        ),
                    ),
                )
            }
        }
    }
    // Only seasons above 1000 go to yearList, so seasons [1, 2, 2019] give yearList [2019].
    return OfflineEpisodeCatalogDto(
        seasons = seasonList,
        yearList = seasonList.filter { it > 1000 },
        items = flat,
    )
}

fun List<EpisodeOrFileBridgeDto>.filterBySeason(
    season: Int,
): List<EpisodeOrFileBridgeDto> = filter { item ->
    when (item) {
        is EpisodeOrFileBridgeDto.Episode -> item.dto.season == season
        is EpisodeOrFileBridgeDto.File -> item.dto.season == season
    }
}

/**
 * Returns true when status is 1 or localPath has a non-space character; status 0 with path "  "
 * gives false.
 */
fun isOfflinePlayableDownload(
    status: Int,
    localPath: String?,
): Boolean = status == 1 || (
    localPath != null && localPath.isBlank().not()
)
