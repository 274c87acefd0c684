/*
 * Builds the cards for the music home discovery section from untyped maps: one card per map, plus
 * a trailing Music Station card. Each map's title selects the card type, a fixed background and
 * the display title. Its custom_cover becomes the cover text, and its total fills a localized
 * audio-count subtitle. The station card takes its title from the current user's name and its
 * cover from the map titled "Music Station", if one exists.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomePresentationPlatformPort
import com.soltetec.diskpanda.model.MusicDiscoveryData
import com.soltetec.diskpanda.model.MusicHomeDiscoveryType
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MusicHomePresentationPlatformPortImpl @Inject constructor(
  @ApplicationContext private val context: Context,
  private val userProfileStore: UserProfileStore,
) : MusicHomePresentationPlatformPort {

  override fun formatDiscoveryData(data: List<HashMap<String, Any>>): List<MusicDiscoveryData> {
    // Empty input returns no cards at all, not even the station card.
    if (data.isEmpty()) return emptyList()
    // With no current user, the title is just "Music Station".
    val userInfo = userProfileStore.currentUserInfo()
    // For example, a username of "x" gives the title "x's Music Station".
    val musicStationTitle = userInfo?.username?.let { "$it's Music Station" } ?: "Music Station"
    val musicStationBackground = com.android.resources.R.mipmap.ic_music_station_bg
    // With no "Music Station" entry or no custom cover, the cover is empty.
    val musicStationCover = data.firstOrNull { it["title"] == "Music Station" }?.get("custom_cover")?.toString() ?: ""
    val musicStationSubtitle = "Based on Favorite"
    val musicStationType = MusicHomeDiscoveryType.STATION
    val musicStationData = MusicDiscoveryData(musicStationTitle, musicStationBackground, musicStationCover, musicStationSubtitle, musicStationType)
    // Each entry's "total" must convert to a number through toString (Gson reads a number in an
    // untyped map as a Double, such as 12.0); a missing or non-numeric value throws and stops the
    // whole list.
    val cardList = data.map(transform = {
      val title = it["title"]
      val files = it["total"].toString().toDouble().toInt()
      when (title) {
        "My Favorite" -> {
          // toString on a missing custom_cover yields the text "null", whereas the station cover
          // falls back to an empty string.
          val cover = it["custom_cover"].toString()
          // getQuantityString chooses the plural form by files and also formats files into the
          // text; a total of 12.0 gives 12 for both.
          val subtitle: String = context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, files, files)
          // This card passes -1 where the other cards pass a mipmap resource id.
          MusicDiscoveryData("My Favorite", -1, cover, subtitle, MusicHomeDiscoveryType.FAVORITE)
        }
        "My Top Tracks" -> {
          val topTrackBackground = com.android.resources.R.mipmap.ic_top_tracks_bg
          val topTrackCover = it["custom_cover"].toString()
          val topTrackSubtitle: String = context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, files, files)
          MusicDiscoveryData("My Top Tracks", topTrackBackground, topTrackCover, topTrackSubtitle, MusicHomeDiscoveryType.TOP_TRACKS)
        }
        "New Added" -> {
          val newAddedBackground = com.android.resources.R.mipmap.ic_music_new_added_bg
          val newAddedCover = it["custom_cover"].toString()
          val newAddedSubtitle: String = context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, files, files)
          MusicDiscoveryData("New Added", newAddedBackground, newAddedCover, newAddedSubtitle, MusicHomeDiscoveryType.NEW_ADDED)
        }
        "Hi-Res" -> {
          val hiResBackground = com.android.resources.R.mipmap.ic_music_hi_res_bg
          val hiResCover = it["custom_cover"].toString()
          val hiResSubtitle: String = context.resources.getQuantityString(com.android.resources.R.plurals.numberOfAudios, files, files)
          MusicDiscoveryData("Hi-Res", hiResBackground, hiResCover, hiResSubtitle, MusicHomeDiscoveryType.HI_RES)
        }
        else -> {
          // Any other title, including a map titled "Music Station", still yields its own card,
          // typed UNKNOWN with an empty subtitle and the Hi-Res title and background.
          val unknowBackground = com.android.resources.R.mipmap.ic_music_hi_res_bg
          val unknowCover = it["custom_cover"].toString()
          MusicDiscoveryData("Hi-Res", unknowBackground, unknowCover, "", MusicHomeDiscoveryType.UNKNOWN)
        }
      }
    })
    // The station card always comes last, after the other cards in input order; three input maps
    // give four cards.
    return cardList + listOf(musicStationData)
  }
}
