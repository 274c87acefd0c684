/*
 * Gson target for server-side playback progress, read from last_time or from the alternate key
 * lastTime.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class VideoServerProgress(
    @SerializedName(value = "last_time", alternate = ["lastTime"])
    val lastTime: Long = 0,

    val seconds: Long = 0,

    val runtime: Long = 0,

    val over: Int = 0
)
