/*
 * Direction of a switch to a neighbouring episode, either the previous one or the next one.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

enum class EpisodeSwitchDirection { PREVIOUS, NEXT }
