/*
 * Outcome of a top change: Success gives the new value, Error a message and the attempted value.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

sealed class MusicListDetailTopResult {
    data class Success(val newTop: Int) : MusicListDetailTopResult()
    data class Error(val message: String, val attemptedTop: Int) : MusicListDetailTopResult()
}
