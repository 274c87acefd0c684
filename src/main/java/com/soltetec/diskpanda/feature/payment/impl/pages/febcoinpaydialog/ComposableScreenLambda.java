/*
 * Implements a two-argument Kotlin function whose behavior is chosen by id, so one class stands in
 * for many screen callbacks across the payment, photo, playback, playlist, settings and share
 * features. Most ids treat the arguments as a Compose Composer and a boxed int change mask, and
 * forward them with the stored argument to a screen's recompose or preview function. Id 8 instead
 * treats them as a list index and an AudioTrackRowUi and returns a row key. Callers must pair each
 * id with the argument types its case expects.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.AudioTrackRowUi;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.InPlayerAudioTrackOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.navigation.PlaybackHostOrientationKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ChoosePlayCastScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.IpLocationScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;

import kotlin.jvm.functions.Function2;

// Shared two-argument lambda; id selects which body runs.
public final class ComposableScreenLambda implements Function2 {
  /**
   * Selects the branch in invoke. Ids 0 through 28 each map to one function, and every other value
   * goes to the default branch.
   */
  public final int id;
  /**
   * Passed unchanged as the first parameter of whichever function id selects.
   */
  public final int argument;

  /**
   * The parameter order is (argument, id), the reverse of the field order. For example, new
   * ComposableScreenLambda(5, 18) stores argument 5 and id 18.
   */
  public ComposableScreenLambda(int argument, int id) {
    this.id = id;
    this.argument = argument;
  }

  /**
   * Arguments arrive as Object because Function2 is used raw, and each case casts them itself. A
   * wrong type raises ClassCastException, and a null p2 in a Composer case raises
   * NullPointerException when it is unboxed. Trace: with argument 5 and id 18, invoke(composer, 0)
   * calls SettingScreenKt.recomposeSettingScreen(5, composer, 0) and returns its result.
   */
  @java.lang.Override
  public final Object invoke(Object p1, Object p2) {
    // Every case returns the target's result directly, so no case falls through into the next.
    switch (id) {
      case 0: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Id 0 is the only case that calls a preview function rather than a recompose function.
        return FebCoinPayDialogScreenKt.previewFebCoinPayDialogScreen(argument, composer, changed);
      }
      case 1: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return PayDialogScreenKt.recomposePayDialogScreen(argument, composer, changed);
      }
      case 2: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return SpacePaymentDialogScreenKt.recomposeSpacePaymentDialogScreen(argument, composer, changed);
      }
      case 3: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return PhotoScreenKt.recomposePhotoScreen(argument, composer, changed);
      }
      case 4: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return AlbumDetailScreenKt.recomposeAlbumDetailScreen(argument, composer, changed);
      }
      case 5: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CreateAlbumScreenKt.recomposeCreateAlbumScreen(argument, composer, changed);
      }
      // Ids 5, 6 and 7 all target CreateAlbumScreenKt, at screen, content and top-bar level.
      // Similar groupings exist for PlaybackHostOrientation (9, 10), About (15, 16) and TestSpeed
      // (20, 21).
      case 6: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CreateAlbumScreenKt.recomposeCreateAlbumContent(argument, composer, changed);
      }
      case 7: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CreateAlbumScreenKt.recomposeCreateAlbumTopBar(argument, composer, changed);
      }
      // The only case with a different argument shape: p1 is the int position and p2 the track.
      // Passing a Composer here fails the cast.
      case 8: {
        int index = (Integer) p1;
        AudioTrackRowUi track = (AudioTrackRowUi) p2;
        return InPlayerAudioTrackOverlayKt.audioTrackRowKey(argument, index, track);
      }
      case 9: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return PlaybackHostOrientationKt.recomposePlaybackHostOrientation(argument, composer, changed);
      }
      case 10: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return PlaybackHostOrientationKt.recomposePlaybackOrientationEffect(argument, composer, changed);
      }
      case 11: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CastPlayListScreenKt.recomposeCastPlayListScreen(argument, composer, changed);
      }
      case 12: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return ChoosePlayCastScreenKt.recomposeChoosePlayCastScreen(argument, composer, changed);
      }
      case 13: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return ChooseMediaScreenKt.recomposeChooseMediaScreen(argument, composer, changed);
      }
      case 14: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CreateMovieListScreenKt.recomposeCreateMovieListScreen(argument, composer, changed);
      }
      case 15: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return AboutScreenKt.recomposeAboutScreen(argument, composer, changed);
      }
      case 16: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return AboutScreenKt.recomposeAboutContent(argument, composer, changed);
      }
      case 17: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return LanguageSettingScreenKt.recomposeLanguageSettingScreen(argument, composer, changed);
      }
      case 18: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return SettingScreenKt.recomposeSettingScreen(argument, composer, changed);
      }
      case 19: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return IpLocationScreenKt.recomposeIpLocationScreen(argument, composer, changed);
      }
      case 20: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return TestSpeedScreenKt.recomposeTestSpeedScreen(argument, composer, changed);
      }
      case 21: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return TestSpeedScreenKt.recomposeTestSpeedContent(argument, composer, changed);
      }
      case 22: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return AddShareFileScreenKt.recomposeAddShareFileScreen(argument, composer, changed);
      }
      case 23: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CopyLinkScreenKt.recomposeCopyLinkScreen(argument, composer, changed);
      }
      case 24: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CreateCopyLinkScreenKt.recomposeCreateCopyLinkScreen(argument, composer, changed);
      }
      case 25: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return CreateShareLinkScreenKt.recomposeCreateShareLinkScreen(argument, composer, changed);
      }
      case 26: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return ManageLinksScreenKt.recomposeManageLinksScreen(argument, composer, changed);
      }
      case 27: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return OpenShareScreenKt.recomposeOpenShareScreen(argument, composer, changed);
      }
      case 28: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return ShareDialogScreenKt.recomposeShareDialogScreen(argument, composer, changed);
      }
      // Covers id 29 and every other unmatched value, including negatives, and sends it to the
      // share dialog content. An out-of-range id therefore runs this body instead of throwing.
      default: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        return ShareDialogScreenKt.recomposeShareDialogContent(argument, composer, changed);
      }
    }
  }
}
