/*
 * Navigator extension that wraps its two arguments in a MusicFileMoreNavKey and navigates to it,
 * with the same empty musicListId default; JvmName fixes the Java-visible class name.
 */
@file:JvmName("MusicFileMoreNavKeyKt")

package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

fun Navigator.navigateMusicFileMore(
    fid: String,
    musicListId: String = "",
) {
    navigate(MusicFileMoreNavKey(fid = fid, musicListId = musicListId))
}
