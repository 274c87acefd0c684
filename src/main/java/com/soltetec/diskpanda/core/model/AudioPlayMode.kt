/*
 * Declares four constants for playback order: list loop, single loop, random play and list once.
 */
package com.soltetec.diskpanda.core.model

enum class AudioPlayMode {
    LIST_LOOP,
    SINGLE_LOOP,
    RANDOM_PLAY,
    LIST_ONCE,
}
