/*
 * Data class for one selectable article; `private` is backticked because private is a Kotlin
 * keyword.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChooseMyArticleItem(
    val id: String,
    val uid: String,
    val title: String,
    val content: String,
    val level: Int,
    val `private`: Int,
    val rand: String,
    val avatar: String,
    val username: String,
    val lastTimeFormat: String,
)
