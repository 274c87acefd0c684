/*
 * Movie detail data for the UI. It passes the shared media fields, such as the rating, play
 * progress, actors and languages, to MediaDetailInfo and adds lists that only movies carry: files,
 * trailers, related movies and posters.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.Actor
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MediaPoster
import com.soltetec.diskpanda.model.RecommendMovie
import com.soltetec.diskpanda.model.Trailer
import com.soltetec.diskpanda.model.VideoLang

@Immutable
data class MovieDetailInfo(
    override val name: String,
    override val poster: String,
    override val desc: String,
    override val lang: String,
    override val imdbRating: Float,
    override val year: String,
    override val duration: Int,
    override val cat: String,
    override val commentNum: Int,
    override val downloadCount: Int,
    override val collect: Boolean,
    override val playText: String,
    override val durationText: String,
    override val noResource: Boolean,
    override val progress: Float,
    override val maxProgress: Float,
    override val releaseDate: Long,
    override val actorList: List<Actor>,
    override val langList: List<VideoLang>,
    val fileList: List<FilePreviewModel>,
    val trailerList: List<Trailer>,
    val relateLit: List<RecommendMovie>,
    val posterList: List<MediaPoster>,
): MediaDetailInfo(
    name, poster, desc, lang, imdbRating, year, duration, cat, commentNum, downloadCount, collect, playText, durationText, noResource, progress, maxProgress, releaseDate, actorList, langList
)
