/*
 * Sealed marker type with no members; Kotlin requires its subtypes to live in this module and
 * package.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

sealed interface SearchMusicInfoEvent
