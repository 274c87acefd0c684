/*
 * Navigator extension that puts its three arguments unchanged into a MusicTagsNavKey and passes
 * that key to navigate.
 */
@file:JvmName("MusicTagsNavKeyKt")

package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateMusicTags(listJson: String, type: String, title: String) {
    navigate(MusicTagsNavKey(listJson = listJson, type = type, title = title))
}
