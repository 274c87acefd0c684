/*
 * Contract with one refresh operation taking no arguments and returning nothing.
 */
package com.soltetec.diskpanda.core.data.music.repository

interface AllMusicRepository {
    fun refresh()
}
