/*
 * Bundles thirty zero-argument callbacks that each act on one MutableState; they serve screens
 * across the music, payment, photo and playback features. invoke switches on lambdaId and calls
 * the matching show or dismiss helper for a dialog, menu or sheet, passing it the stored state.
 * Ids 0 through 28 each map to their own case. Every other id, including 29 and negative values,
 * runs SearchUploadSubtitleScreenKt.onShowSheet.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * State callbacks shared by several screens; lambdaId selects which one runs.
 */
public final class ReplaceMusicInfoSceneLambda implements Function0 {
  public final int lambdaId;
  public final MutableState state;

  /**
   * lambdaId is fixed at construction, so one instance always calls the same helper. For paired
   * show and dismiss callbacks on one state, build two instances with the same MutableState and
   * different ids. For example, ids 1 and 0 give the replace-music-info dialog's show and dismiss
   * callbacks.
   */
  public ReplaceMusicInfoSceneLambda(MutableState state, int lambdaId) {
    this.lambdaId = lambdaId;
    this.state = state;
  }

  @Override // function.Function0
  public final Object invoke() {
    // Ids are grouped by owning file. 0–1 go to replace music info, 2–3 to the station scaffold
    // and 4 to the station screen. 5–7 go to tag detail, 8–10 to top tracks and 11 to the pay
    // dialog. 12–13 go to photo, 14–16 to album detail and 17–18 to create album. 19–20 go to the
    // episode list overlay, 21–23 to player settings, and 24 and above to subtitle search.
    switch (this.lambdaId) {
      case 0:
        // Each helper's return value is passed back unchanged as the result of invoke.
        return ReplaceMusicInfoScreenKt.onDismissDialog(this.state);
      case 1:
        return ReplaceMusicInfoScreenKt.onShowDialog(this.state);
      case 2:
        return MusicStationScaffoldKt.onDismissMenu(this.state);
      case 3:
        return MusicStationScaffoldKt.onShowMenu(this.state);
      case 4:
        return MusicStationScreenKt.onDismissSheet(this.state);
      case 5:
        return MusicTagDetailScaffoldKt.onDismissMenu(this.state);
      case 6:
        return MusicTagDetailScaffoldKt.onShowMenu(this.state);
      case 7:
        return MusicTagDetailScreenKt.onDismissSheet(this.state);
      case 8:
        return MusicTopTracksDetailScreenKt.onDismissSheet(this.state);
      case 9:
        return MusicTopTracksScaffoldKt.onDismissMenu(this.state);
      case 10:
        return MusicTopTracksScaffoldKt.onShowMenu(this.state);
      case 11:
        return PayDialogScreenKt.onDismissDialog(this.state);
      case 12:
        return PhotoScreenKt.onDismissMenu(this.state);
      case 13:
        return PhotoScreenKt.onShowMenu(this.state);
      case 14:
        return AlbumDetailScreenKt.onDismissMenu(this.state);
      case 15:
        return AlbumDetailScreenKt.onShowMenu(this.state);
      case 16:
        return AlbumDetailScreenKt.onDismissDialog(this.state);
      case 17:
        return CreateAlbumScreenKt.onDismissDialog(this.state);
      case 18:
        return CreateAlbumScreenKt.onShowDialog(this.state);
      case 19:
        return PlaybackEpisodeListOverlayKt.onDismissMenu(this.state);
      case 20:
        return PlaybackEpisodeListOverlayKt.onShowMenu(this.state);
      case 21:
        return PlayerSettingOverlayKt.onDismissMenu(this.state);
      case 22:
        return PlayerSettingOverlayKt.onShowMenu(this.state);
      case 23:
        return PlayerSettingOverlayKt.onDismissDialog(this.state);
      case 24:
        return SearchUploadSubtitleScreenKt.onDismissDialog(this.state);
      case 25:
        return SearchUploadSubtitleScreenKt.onShowDialog(this.state);
      case 26:
        return SearchUploadSubtitleScreenKt.onDismissMenu(this.state);
      case 27:
        return SearchUploadSubtitleScreenKt.onShowMenu(this.state);
      case 28:
        return SearchUploadSubtitleScreenKt.onDismissSheet(this.state);
      // The default case catches 29 and every id not listed above. A new helper needs its own case
      // before this branch; otherwise its id reaches onShowSheet.
      default:
        return SearchUploadSubtitleScreenKt.onShowSheet(this.state);
    }
  }
}
