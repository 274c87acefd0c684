/*
 * Exposes a paging source for a genre list as a flow of untyped values keyed by a type string.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface MovieGenreListHostPort {
    fun getGenrePager(type: String): Flow<Any?>
}
