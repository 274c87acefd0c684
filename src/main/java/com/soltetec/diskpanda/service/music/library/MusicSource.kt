/*
 * Numeric lifecycle states: created, initializing, then initialized or error.
 */
package com.soltetec.diskpanda.service.music.library

internal const val STATE_CREATED = 1
internal const val STATE_INITIALIZING = 2
internal const val STATE_INITIALIZED = 3
internal const val STATE_ERROR = 4

private const val TAG = "MusicSource"
