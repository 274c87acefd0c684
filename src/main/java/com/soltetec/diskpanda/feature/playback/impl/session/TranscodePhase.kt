/*
 * Enumerates four transcode stages: not started, in progress, and the two finished outcomes.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

enum class TranscodePhase { Idle, Running, Succeeded, Failed }
