/*
 * True only when moving from a local source to a non-local one.
 */
@file:JvmName("PlaybackPreferRowUrlStateKt")
package com.soltetec.diskpanda.feature.playback.impl.player

fun shouldPreferRowUrlWhenLeavingLocal(
    currentIsLocal: Boolean,
    targetIsLocal: Boolean,
): Boolean = currentIsLocal && !targetIsLocal
