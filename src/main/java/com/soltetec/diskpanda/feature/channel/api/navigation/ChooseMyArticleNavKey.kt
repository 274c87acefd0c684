/*
 * Serializable singleton navigation key with no arguments, so a single shared instance covers
 * every use.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
data object ChooseMyArticleNavKey : DiskPandaNavKey
