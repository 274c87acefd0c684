/*
 * Holds the detail data for one TV show in read-only properties, so it can be passed to code
 * written against MediaDetailInfo. Nineteen constructor parameters override base members and are
 * forwarded positionally, in matching order, to the MediaDetailInfo constructor. The other eight
 * add a loading flag, season counts, a year list, trailers, posters and recommendations. Being a
 * data class, copy() can change one field and keep the rest.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.model.MediaPoster
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MediaDetailInfo

/**
 * Generated equals, hashCode and copy cover all 27 parameters, both overridden and added.
 */
data class TvShowDetailInfo(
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
    val originPoster: String,
    val loading: Boolean,
    val totalSeason: Int,
    val currSeason: Int,
    val yearList: List<Int>,
    val trailerList: List<Trailer>,
    val posterList: List<MediaPoster>,
    val recommendList: List<RecommendMovie>
) : MediaDetailInfo(
    name,
    poster,
    desc,
    lang,
    imdbRating,
    year,
    duration,
    cat,
    commentNum,
    downloadCount,
    collect,
    playText,
    durationText,
    noResource,
    progress,
    maxProgress,
    releaseDate,
    actorList,
    langList
)
