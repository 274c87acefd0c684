/*
 * Three possible outcomes when removing an entry from the cast queue.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.cast

enum class CastQueueRemoveDecision {
    SUCCESS,

    FAILURE,

    RETRY,
}
