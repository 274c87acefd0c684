package com.soltetec.diskpanda.feature.filepreview.api.navigation

/**
 * Result of choosing a video cover.
 */
sealed interface VideoChooseCoverNavResult {
    /**
     * @param fid File id of the video whose cover was saved
     * @param imgUrl Image URL of the saved cover
     */
    data class CoverSaved(
        val fid: String,
        val imgUrl: String,
    ) : VideoChooseCoverNavResult
}
