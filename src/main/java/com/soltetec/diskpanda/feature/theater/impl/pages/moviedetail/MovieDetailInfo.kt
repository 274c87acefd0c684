/*
 * Carries the data for a movie detail page in one immutable value. Nineteen fields shared with
 * other media are declared as overrides and also passed, in the same order, to the MediaDetailInfo
 * constructor. Four lists only a movie has are added on top: files, trailers, related movies
 * (relateLit) and posters.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.MediaPoster
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.VideoLang

/**
 * As a data class, its equals, hashCode and copy use all twenty-three constructor properties,
 * including the four lists. Each override passes the same value to the superclass, so code that
 * reads through MediaDetailInfo sees the same data.
 */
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
    val fileList: List<FilePreviewBridgeDto>,
    val trailerList:List<Trailer>,
    val relateLit: List<RecommendMovie>,
    val posterList: List<MediaPoster>
) : MediaDetailInfo(name, poster, desc, lang, imdbRating, year, duration, cat, commentNum, downloadCount, collect, playText, durationText, noResource, progress, maxProgress, releaseDate, actorList, langList)
