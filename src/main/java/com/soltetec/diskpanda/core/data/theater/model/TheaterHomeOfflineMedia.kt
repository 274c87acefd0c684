/*
 * One offline media entry with display data, an IMDb id and a select flag.
 */
package com.soltetec.diskpanda.core.data.theater.model

/**
 * As a data class, copy(select = !select) gives a toggled entry, and equality compares all eight
 * fields.
 */
data class TheaterHomeOfflineMedia(val type:Int,
                                   val poster: String,
                                   val rating: Float,
                                   val title: String,
                                   val fileSizeFormat: String,
                                   val fileCount:Int,
                                   val imdbId:String,
                                    val select:Boolean){
}
