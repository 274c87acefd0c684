/*
 * Builds a ChatNavKey from its two arguments; JvmName sets the Java class name.
 */
@file:JvmName("ChatNavKeyKt")

package com.soltetec.diskpanda.feature.channel.api.navigation

fun chatNavKey(toUid: String, username: String): ChatNavKey {
    return ChatNavKey(toUid, username)
}
