/*
 * Carries the values a media detail page shows, from name and poster to rating, progress, actors
 * and languages.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.model.VideoLang

/**
 * Every property is open, so a subclass can override any of them. No parameter has a default, so
 * all nineteen must be passed.
 */
open class MediaDetailInfo(
    open val name: String,
    open val poster: String,
    open val desc: String,
    open val lang: String,
    /**
     * ⭐️ 评分
     */
    open val imdbRating: Float,
    open val year: String,
    open val duration: Int,
    open val cat: String,
    open val commentNum: Int,
    open val downloadCount: Int,
    open val collect: Boolean,
    open val playText: String,
    open val durationText: String,
    open val noResource: Boolean,
    open val progress: Float,
    open val maxProgress: Float,
    open val releaseDate: Long,
    open val actorList: List<Actor>,
    open val langList: List<VideoLang>
)
