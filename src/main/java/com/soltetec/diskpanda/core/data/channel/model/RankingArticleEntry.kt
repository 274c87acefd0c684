/*
 * Immutable value for one ranking article, holding author, text and counters.
 */
package com.soltetec.diskpanda.core.data.channel.model

/**
 * Backticks let the Kotlin keyword private serve as a property name, and subscriberLevel is the
 * only nullable field.
 */
data class RankingArticleEntry(
    val id: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val title: String,
    val content: String,
    val level: Int,
    val `private`: Int,
    val lastTimeFormat: String,
    val support: Int,
    val supportStatus: Int,
    val commentCount: Int,
    val subscriberLevel: Int?
)
