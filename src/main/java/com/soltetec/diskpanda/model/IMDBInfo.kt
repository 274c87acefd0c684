/*
 * Parcelable data class carrying one title's metadata, its season and episode position, an
 * optional nested parent record, related lists, watch progress and two selection flags.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import com.soltetec.diskpanda.core.model.MovieProgress
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Parcelize writes every constructor property, so each nested type must itself be parcelable. The
 * uuid default gives each newly built instance a fresh value, making otherwise equal records
 * unequal, while copy() and parcel round trips keep the existing uuid. The mutable durationFormat
 * and progressDesc also count toward equals and hashCode.
 */
@Parcelize
data class IMDBInfo(
    val imdb_id: String? = null,
    val collect_id: String? = null,
    val type: Int = 0,
    val season: Int = 0,
    val episode: Int = 0,
    val content_rating: String? = null,
    val release_date: String? = null,
    val release_time: Long = 0L,
    //时长格式化
    var durationFormat : String? = null,

    val title: String? = null,
    val quality: String? = null,
    val description: String? = null,
    val poster: String? = null,
    val year: String? = null,
    val rating: Float = 0f,
    val cats: String? = null,
    val runtime: Int = 0,
    val comment_count: Int = 0,
    val is_collect: Int = 0,
    val parent_imdb_info: IMDBInfo? = null,
    val parent_imdb_id: String? = null,
    val recommend_list: ArrayList<RecommendMovie>? = null,
    val season_list: ArrayList<Int>? = null,
    val year_list: ArrayList<Int>? = null,
    val lang_list: ArrayList<VideoLang>? = null,
    val trailer_url_arr: ArrayList<Trailer>? = null,
    val posters: List<MediaPoster>? = null,
    val backdrops: List<MediaPoster>? = null,
    val movie_progress: MovieProgress? = null,
    var progressDesc: String? = "",
    val select: Boolean = false,
    val select2: Boolean = false,
    val uuid: String = UUID.randomUUID().toString()

) : Parcelable
