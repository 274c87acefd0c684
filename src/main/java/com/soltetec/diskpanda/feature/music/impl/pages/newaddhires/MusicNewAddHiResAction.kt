/*
 * Defines the closed set of user intents for the newly added Hi-Res page. Intents without data are
 * singletons, and the rest carry the file item, artist item or list they act on, so a `when` over
 * this sealed class can cover every case.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResArtistItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem

/**
 * Newly added Hi-Res page action. Represents intents triggered by the user.
 */
sealed class MusicNewAddHiResAction {
    data object RefreshData : MusicNewAddHiResAction()
    data object DownloadClick : MusicNewAddHiResAction()
    
    data object CustomCoverClick : MusicNewAddHiResAction()
    
    data object Back : MusicNewAddHiResAction()
    
    data class PlayAll(val item: MusicNewAddHiResFileItem) : MusicNewAddHiResAction()
    
    data class ItemClick(val item: MusicNewAddHiResFileItem) : MusicNewAddHiResAction()

    data class RandomPlayAll(val item: MusicNewAddHiResFileItem) : MusicNewAddHiResAction()

    data class MoreClick(val item: MusicNewAddHiResFileItem) : MusicNewAddHiResAction()

    /**
     * Carries the whole artist list instead of a single artist, unlike ArtistClick.
     */
    data class MoreArtistClick(val artistList: List<MusicNewAddHiResArtistItem>) : MusicNewAddHiResAction()

    data class ArtistClick(val item: MusicNewAddHiResArtistItem) : MusicNewAddHiResAction()

    /**
     * Holds a list so one action can cover several files, and an empty list is not rejected here.
     */
    data class StartDownload(val files: List<MusicNewAddHiResFileItem>) : MusicNewAddHiResAction()

    data object ToggleSort : MusicNewAddHiResAction()

    data object ToggleType : MusicNewAddHiResAction()
}
