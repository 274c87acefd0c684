package com.soltetec.diskpanda.compose.ui.music

/**
 * Music home content: the home sections and whether a refresh is running. isRefreshing can be true
 * while data still holds the sections loaded before.
 */
data class MusicHomeUiState(
    val isRefreshing: Boolean,
    val data: List<BaseMusicHomeItem>
)
