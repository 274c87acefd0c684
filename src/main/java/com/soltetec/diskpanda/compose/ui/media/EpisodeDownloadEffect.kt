/*
 * Sealed effect type for the episode download screen, with no subtypes declared here.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.compose.base.mvi.Effect

sealed class EpisodeDownloadEffect: Effect
