/*
 * Holds a media title's detail fields, including actor and language lists; each property is open
 * so subclasses may override it.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.Actor
import com.soltetec.diskpanda.model.VideoLang

/**
 * Being a plain class, its equals uses identity, not field values.
 */
open class MediaDetailInfo(
    open val name: String,
    open val poster: String,
    open val desc: String,
    open val lang: String,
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
    open val langList: List<VideoLang>,
)
