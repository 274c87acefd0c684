/*
 * Turns music navigation requests into NavigationDispatchPort calls. One serializes a MusicFiles
 * value into the play-screen key. The other maps a discovery type name onto the key for that
 * screen.
 */
package com.soltetec.diskpanda.feature.music.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResType
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.MusicHomeDiscoveryType

fun dispatchMusicPlayNavigation(
    port: NavigationDispatchPort,
    musicFiles: MusicFiles?,
    isMusicBottomShow: () -> Boolean,
) {
    val files = musicFiles ?: MusicFiles.Empty()
    // The callback runs only when musicFiles is null. A null request while the bottom player shows
    // does nothing. With the player hidden, null opens the play screen with an empty set.
    if (musicFiles == null && isMusicBottomShow()) return
    port.navigate(MusicPlayBottomNavKey(FebBoxGsonHolder.instance.toJson(files)))
}

fun dispatchMusicTypeNavigation(
    port: NavigationDispatchPort,
    type: String,
) {
    // 无法识别的类型名直接忽略
    when(runCatching { MusicHomeDiscoveryType.valueOf(type.uppercase()) }.getOrNull()){
        MusicHomeDiscoveryType.STATION     -> port.navigate(MusicStationNavKey)
        MusicHomeDiscoveryType.FAVORITE    -> port.navigate(MusicFavoriteNavKey)
        // NEW_ADDED and HI_RES share one key and differ only by the serviceType of the matching
        // MusicNewAddHiResType.
        MusicHomeDiscoveryType.NEW_ADDED   -> port.navigate(
            MusicNewAddHiResNavKey(serviceType = MusicNewAddHiResType.NEW_ADDED.serviceType),
        )

        MusicHomeDiscoveryType.HI_RES      -> port.navigate(
            MusicNewAddHiResNavKey(serviceType = MusicNewAddHiResType.HI_RES.serviceType),
        )

        MusicHomeDiscoveryType.TOP_TRACKS  -> port.navigate(MusicTopTracksDetailNavKey(id = ""))
        MusicHomeDiscoveryType.UNKNOWN     -> Unit
        null                               -> Unit
    }
}
