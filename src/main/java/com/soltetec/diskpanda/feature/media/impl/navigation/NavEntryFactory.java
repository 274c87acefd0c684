/*
 * Routes one-argument calls to one of thirty static helpers in the music and media features
 * through a single Function1 class, so a call site holds only a selector and one captured value.
 * The constructor fixes both values. Every later invoke call switches on the selector, casts the
 * captured value and the call's argument to the types that branch expects, and returns the
 * helper's result unchanged. Twenty-six branches pair a navigation key with a view model factory.
 * The other four take different pairs, such as a view model with a crop result or a search string.
 * Nothing changes after construction, so one instance can be invoked any number of times.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation;

import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AddToMusicListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseAudioListCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseMusicFilesEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseMusicListCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.CreateMusicListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioDetailStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MatchMusicInfoEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicAlbumDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistAlbumsEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistFilesEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicFileListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicFileMoreEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicListDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicNewAddHiResEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicPlayEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicRecentListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsPlatformEffectsKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTagDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTopTracksDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.ReplaceMusicInfoEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.UpdateMusicListCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that passes its captured argument and the call's argument
 * to the nav entry or screen helper picked by the selector.
 */
public final class NavEntryFactory implements Function1 {
  /**
   * Picks the branch in invoke. Values 0 through 28 select a numbered case, and every other value,
   * negative ones included, falls to the default branch. Being final, it cannot be changed after
   * construction.
   */
  public final int selector;
  /**
   * First argument for every branch. It is cast only inside invoke, so a value of the wrong type
   * is accepted here and fails with ClassCastException only when invoke runs. A null passes any of
   * the casts and reaches the helper as null.
   */
  public final Object capturedArg;

  /**
   * Takes the captured value first and the selector second, the reverse of the field declaration
   * order. Both fields are assigned only here, so the pairing chosen at the call site holds for
   * the instance's whole life.
   */
  public NavEntryFactory(Object arg, int sel) {
    this.selector = sel;
    this.capturedArg = arg;
  }

  /**
   * Function1 is used raw, so the parameter and the result are plain Object. The only type
   * checking is the pair of casts inside each branch, done at call time.
   */
  @Override
  public Object invoke(Object param) {
    // Each branch makes exactly one static call and returns its result as is. Nothing is cached,
    // so invoking the same instance twice calls the helper twice.
    switch (selector) {
      // Unlike every other named helper here, which lives in the music feature, this branch takes
      // a key from the theater API and a factory from the media package.
      case 0: return VideoMetadataDetailNavEntryKt.createViewModel((com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey) capturedArg, (com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailViewModel.Factory) param);

      // Here param must be an Integer rather than a factory. Any other boxed number, such as a
      // Long, fails the cast even if its value fits in an int.
      case 1: return ComposableSingletons$MusicScaffoldKt.scaffoldContent((channel.ChannelRenewParams) capturedArg, (Integer) param);

      case 2: return AddToMusicListEntryProviderKt.createViewModel((com.soltetec.diskpanda.feature.music.api.navigation.AddToMusicListNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListViewModel.Factory) param);

      // The key is an activity root key rather than a screen key, but the branch keeps the same
      // key-plus-factory shape as its neighbours.
      case 3: return AudioDetailActivityNavEntryProviderKt.createAudioDetailViewModel((com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailViewModel.Factory) param);

      case 4: return ChooseAudioListCoverEntryProviderKt.createChooseAudioListCoverViewModel((com.soltetec.diskpanda.feature.music.api.navigation.ChooseAudioListCoverNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel.Factory) param);

      case 5: return ChooseMusicFilesEntryProviderKt.createChooseMusicFilesViewModel((com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicFilesNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesViewModel.Factory) param);

      case 6: return ChooseMusicListCoverEntryProviderKt.createChooseMusicListCoverViewModel((com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel.Factory) param);

      case 7: return CreateMusicListEntryProviderKt.createViewModel((com.soltetec.diskpanda.feature.music.api.navigation.CreateMusicListNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel.Factory) param);

      // Cases 8 and 9 call helpers in the same class but expect different key and factory types.
      // Passing either selector with the other's arguments throws ClassCastException.
      case 8: return EditAudioDetailStackNavEntriesKt.createEditAudioDetailViewModel((com.soltetec.diskpanda.feature.music.api.navigation.EditAudioDetailNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel.Factory) param);

      case 9: return EditAudioDetailStackNavEntriesKt.createSearchMusicInfoViewModel((com.soltetec.diskpanda.feature.music.api.navigation.SearchMusicInfoNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel.Factory) param);

      case 10: return EditAudioListEntryProviderKt.createViewModel((com.soltetec.diskpanda.feature.music.api.navigation.EditAudioListNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel.Factory) param);

      case 11: return MatchMusicInfoEntryProviderKt.createViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MatchMusicInfoNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoViewModel.Factory) param);

      // For example, new NavEntryFactory(key, 12).invoke(factory) casts key to
      // MusicAlbumDetailNavKey and factory to its Factory type. It then returns whatever
      // createMusicAlbumDetailViewModel builds from that pair.
      case 12: return MusicAlbumDetailEntryProviderKt.createMusicAlbumDetailViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumDetailNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailViewModel.Factory) param);

      case 13: return MusicArtistAlbumsEntryProviderKt.createMusicArtistAlbumsViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistAlbumsNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsViewModel.Factory) param);

      case 14: return MusicArtistDetailEntryProviderKt.createArtistDetailViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistDetailNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailViewModel.Factory) param);

      case 15: return MusicArtistFilesEntryProviderKt.createArtistFilesViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistFilesNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.artistfiles.MusicArtistFilesViewModel.Factory) param);

      case 16: return MusicArtistListEntryProviderKt.createMusicArtistListViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistListNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListViewModel.Factory) param);

      case 17: return MusicFileListEntryProviderKt.createFileListViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicFileListNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListViewModel.Factory) param);

      case 18: return MusicFileMoreEntryProviderKt.createViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicFileMoreNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel.Factory) param);

      case 19: return MusicListDetailEntryProviderKt.createViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailViewModel.Factory) param);

      case 20: return MusicNewAddHiResEntryProviderKt.createNewAddHiResViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicNewAddHiResNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel.Factory) param);

      // The key here is a bottom navigation key, not one of the stack keys the surrounding
      // branches use. An instance for this case must therefore capture that key type.
      case 21: return MusicPlayEntryProviderKt.createMusicPlayViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayViewModel.Factory) param);

      case 22: return MusicRecentListEntryProviderKt.createMusicRecentListViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicRecentListNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel.Factory) param);

      // The captured value is an existing view model, not a key, and param is a crop result.
      // Because the view model is captured at construction, it must already exist before this
      // instance is created.
      case 23: return MusicStackNavBindingsPlatformEffectsKt.handleCropResult((com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel) capturedArg, (crop.CropResult) param);

      case 24: return MusicTagDetailEntryProviderKt.createMusicTagDetailViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailViewModel.Factory) param);

      case 25: return MusicTopTracksDetailEntryProviderKt.createMusicTopTracksViewModel((com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksViewModel.Factory) param);

      case 26: return ReplaceMusicInfoEntryProviderKt.createReplaceMusicInfoViewModel((com.soltetec.diskpanda.feature.music.api.navigation.ReplaceMusicInfoNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoViewModel.Factory) param);

      case 27: return UpdateMusicListCoverEntryProviderKt.provideCoverViewModel((com.soltetec.diskpanda.feature.music.api.navigation.UpdateMusicListCoverNavKey) capturedArg, (com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel.Factory) param);

      // The captured value is the screen's view model and param is the text passed to
      // submitSearch. A CharSequence that is not a String fails the cast, while null passes
      // through to the helper.
      case 28: return AllMusicScreenKt.submitSearch((com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel) capturedArg, (String) param);

      // The default handles every selector not listed above, not just 29. A new helper therefore
      // needs its own numbered case placed before this line. Otherwise calls with its selector
      // land here and, given non-null arguments of other types, throw ClassCastException.
      default: return AudioDetailScreenKt.buildLyricList((com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailUiState) capturedArg, (androidx.compose.foundation.lazy.y_2) param);
    }
  }
}
