/*
 * Holds four progress numbers, each defaulting to zero; unlike VideoItem, it is not Parcelable.
 */
package com.soltetec.diskpanda.model

data class VideoServerProgress(val lastTime: Long = 0,
                               val seconds: Long = 0,
                               val runtime: Long = 0,
                               val over: Int = 0)
