/*
 * Full actor profile with separate TV and movie lists, each possibly null.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActorDetail(
    val name: String? = null,
    val job: String? = null,
    val avatar: String? = null,
    val desc: String? = null,
    val imdb_id: String? = null,
    val actor_id: String? = null,
    val comment_count: Int = 0,
    val tv_list: ArrayList<VideoItem>? = null,
    val movie_list: ArrayList<VideoItem>? = null
) : Parcelable
