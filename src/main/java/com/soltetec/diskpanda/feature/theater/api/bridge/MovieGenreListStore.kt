/*
 * Declares the same genre-pager flow signature as MovieGenreListHostPort, keyed by a type string.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface MovieGenreListStore {
    fun getGenrePager(type: String): Flow<Any?>
}
