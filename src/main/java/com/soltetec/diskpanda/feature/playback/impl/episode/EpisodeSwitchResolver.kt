/*
 * Orders a catalog's episodes by their rank in seasonOrder, then by season and episode. It finds
 * the playing episode by file id or by season and episode number, and steps forward or backward to
 * the nearest episode that has a file. resolve does that walk, and canSwitch, hasNextInSeason and
 * locateCurrent reuse the same ordering and lookup, so every call sorts the catalog again.
 * canSwitch also answers true at a season's loaded edge when seasonOrder lists a neighbouring
 * season.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

object EpisodeSwitchResolver {

    private fun indexOfCurrent(
        ordered: List<SwitchableEpisode>,
        currentSeason: Int,
        currentEpisode: Int,
        currentFid: String?,
    ): Int {
        // A non-blank fid is tried first; null or blank skips straight to the season/episode
        // match, and -1 means neither matched.
        if (!currentFid.isNullOrBlank()) {
            val byFid = ordered.indexOfFirst { episode ->
                episode.files.any { file -> file.fid == currentFid }
            }
            // If several episodes hold the fid, the earliest in sorted order wins.
            if (byFid >= 0) return byFid
        }
        return ordered.indexOfFirst { ep ->
            ep.season == currentSeason && ep.episode == currentEpisode
        }
    }

    /**
     * Seasons missing from seasonOrder sort after all listed ones, by season number and then by
     * episode.
     */
    private fun orderedEpisodes(catalog: EpisodeCatalog): List<SwitchableEpisode> {
        // Maps each season to its position, e.g. seasonOrder [2, 1] gives {2: 0, 1: 1}.
        val seasonRank = catalog.seasonOrder.withIndex().associate { (i, s) -> s to i }
        // Example: seasonOrder [1] with S2E1, S1E2, S1E1 sorts to S1E1, S1E2, S2E1, because season
        // 2 ranks Int.MAX_VALUE.
        return catalog.episodes.sortedWith(
            compareBy<SwitchableEpisode> { seasonRank[it.season] ?: Int.MAX_VALUE }
                .thenBy { it.season }
                .thenBy { it.episode },
        )
    }

    fun canSwitch(
        catalog: EpisodeCatalog,
        currentSeason: Int,
        currentEpisode: Int,
        direction: EpisodeSwitchDirection,
        currentFid: String? = null,
    ): Boolean {
        // Only feeds the boundary fallback, so a fid match overrides the caller's season and
        // episode numbers there.
        val located = locateCurrent(catalog, currentSeason, currentEpisode, currentFid)
        val resolved = resolve(
            catalog = catalog,
            currentSeason = currentSeason,
            currentEpisode = currentEpisode,
            preferredQuality = null,
            direction = direction,
            currentFid = currentFid,
        )
        // Any reachable episode with a file in the loaded catalog is enough.
        if (resolved !is EpisodeSwitchResult.None) return true
        return hasAdjacentSeasonAtLoadedBoundary(
            catalog = catalog,
            currentSeason = located?.season ?: currentSeason,
            currentEpisode = located?.episode ?: currentEpisode,
            direction = direction,
        )
    }

    /**
     * True only when currentEpisode is the highest (NEXT) or lowest (PREVIOUS) loaded number of
     * its season and seasonOrder has an entry on that side, e.g. seasonOrder [1, 2], season 1
     * loaded E1..E5, current E5, NEXT gives true even with no season 2 episodes loaded.
     */
    fun hasAdjacentSeasonAtLoadedBoundary(
        catalog: EpisodeCatalog,
        currentSeason: Int,
        currentEpisode: Int,
        direction: EpisodeSwitchDirection,
    ): Boolean {
        val seasonEpisodes = catalog.episodes.filter { it.season == currentSeason }
        if (seasonEpisodes.isEmpty()) return false
        val boundary = when (direction) {
            EpisodeSwitchDirection.NEXT -> seasonEpisodes.maxOf { it.episode }
            EpisodeSwitchDirection.PREVIOUS -> seasonEpisodes.minOf { it.episode }
        }
        if (currentEpisode != boundary) return false
        val seasonIndex = catalog.seasonOrder.indexOf(currentSeason)
        // A season absent from seasonOrder has no neighbour here.
        if (seasonIndex < 0) return false
        val adjacentOffset = if (direction == EpisodeSwitchDirection.NEXT) 1 else -1
        return catalog.seasonOrder.getOrNull(seasonIndex + adjacentOffset) != null
    }

    /** True when another file exists in the same season after the current loaded-catalog position. */
    fun hasNextInSeason(
        catalog: EpisodeCatalog,
        currentSeason: Int,
        currentEpisode: Int,
        currentFid: String? = null,
    ): Boolean {
        val located = locateCurrent(catalog, currentSeason, currentEpisode, currentFid) ?: return false
        val next = resolve(
            catalog = catalog,
            currentSeason = currentSeason,
            currentEpisode = currentEpisode,
            preferredQuality = null,
            direction = EpisodeSwitchDirection.NEXT,
            currentFid = currentFid,
        )
        // resolve may skip file-less episodes into the next season; that counts as false.
        return next is EpisodeSwitchResult.Play && next.file.season == located.season
    }

    fun locateCurrent(
        catalog: EpisodeCatalog,
        currentSeason: Int,
        currentEpisode: Int,
        currentFid: String? = null,
    ): SwitchableEpisode? {
        val ordered = orderedEpisodes(catalog)
        val index = indexOfCurrent(ordered, currentSeason, currentEpisode, currentFid)
        // getOrNull turns the -1 "not found" index into null.
        return ordered.getOrNull(index)
    }

    fun pickFile(
        files: List<SwitchableEpisodeFile>,
        preferredQuality: String?,
    ): SwitchableEpisodeFile? {
        if (files.isEmpty()) return null
        // A blank quality counts as none; with no quality match the first file is used.
        return preferredQuality
            ?.takeIf { it.isNotBlank() }
            ?.let { quality -> files.firstOrNull { it.quality == quality } }
            ?: files.firstOrNull()
    }

    fun resolve(
        catalog: EpisodeCatalog,
        currentSeason: Int,
        currentEpisode: Int,
        preferredQuality: String?,
        direction: EpisodeSwitchDirection,
        currentFid: String? = null,
    ): EpisodeSwitchResult {
        val ordered = orderedEpisodes(catalog)
        val currentIndex = indexOfCurrent(ordered, currentSeason, currentEpisode, currentFid)
        // An unlocatable current episode yields None even for a non-empty catalog.
        if (currentIndex < 0) {
            return EpisodeSwitchResult.None
        }
        val step = when (direction) {
            EpisodeSwitchDirection.NEXT -> 1
            EpisodeSwitchDirection.PREVIOUS -> -1
        }
        var index = currentIndex + step
        // Episodes with no files are skipped, e.g. NEXT from index 2 with index 3 empty plays a
        // file from index 4.
        while (index in ordered.indices) {
            val picked = pickFile(ordered[index].files, preferredQuality)
            if (picked != null) {
                return EpisodeSwitchResult.Play(picked)
            }
            index += step
        }
        return EpisodeSwitchResult.None
    }
}
