/*
 * Holds the values the no-permission screen shows; equality compares all six fields.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission

data class ArticleNoPermissionUiState(
    val channelName: String,
    val avatar: String,
    val title: String,
    val timeLabel: String,
    val level: Int,
    val articleLevel: Int,
)
