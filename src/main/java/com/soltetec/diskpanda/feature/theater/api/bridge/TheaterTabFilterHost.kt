/*
 * Mutable holder for optional movie and TV filter callbacks; both start as null.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

/** 宿主注入的筛选回调。 */
class TheaterTabFilterHost {
    var onMovieFilter: (() -> Unit)? = null
    var onTvFilter: (() -> Unit)? = null
}
