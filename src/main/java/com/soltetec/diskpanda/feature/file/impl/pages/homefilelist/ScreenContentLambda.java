/*
 * Implements thirty two-argument callbacks for screens across the app in one Function2 class.
 * lambdaIndex picks which static function invoke calls, and first, second and third hold that
 * function's captured values. Most branches are composable bodies that take a Composer and an
 * Integer as p1 and p2. Cases 3, 6, 12, 13, 15, 19 and 21 cast p1 and p2 to data types instead.
 * Captured values are stored as Object and cast back on every call, so whoever constructs an
 * instance must pass objects of the types the chosen branch expects, or invoke throws
 * ClassCastException.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homefilelist;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import com.bradetro.videoplayer.listener.PlayerSettingListener;
import com.bradetro.videoplayer.player.SimplePlayerController;
import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.model.FileFolderType;
import com.soltetec.diskpanda.core.model.FilePreviewMode;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.ImdbBindDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.VideoMetadataDetailNavEntryKt;
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayFileItem;
import com.soltetec.diskpanda.feature.music.impl.composable.CollapsedBgScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.SaveMusicInfoState;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResUiState;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem;
import com.soltetec.diskpanda.feature.offline.impl.components.OfflineFileDeleteDialogKt;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineFileFolderNavHostKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogUiState;
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.EmbeddedVideoPlayerHost;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchResult;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingUiState;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks;
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackRootNavBindings;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda implements Function2 {

   // Selects which of the grouped lambda bodies invoke() runs.
   public final int lambdaIndex;

   /**
    * First captured value. Its type depends entirely on lambdaIndex, for example LazyPagingItems
    * for case 0 or Navigator for case 21.
    */
   public final Object first;

   /**
    * Second captured value. Cases 8 and 16 read it as a Function0, matching the constructor that
    * takes a Function0 in this slot.
    */
   public final Object second;

   /**
    * Third captured value. In most branches it is passed as the callee's third argument, but case
    * 8 passes it second.
    */
   public final Object third;

   /**
    * Returns whatever the selected function returns, unchanged. Example: an instance built with
    * (items, onToggle, 0, mode) and invoked with (composer, 0) calls
    * HomeFileListScreenKt.modeSwitchBar(items, onToggle, mode, composer, 0).
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      // The default branch catches every index other than 0 through 28. Index 29, and any
      // out-of-range value, runs TheaterTabs without raising an error.
      switch (this.lambdaIndex) {
         case 0:
            return HomeFileListScreenKt.modeSwitchBar((LazyPagingItems)this.first, (Function0)this.second, (FilePreviewMode)this.third, (Composer)p1, (Integer)p2);
         case 1:
            return OpenWithAppScreenKt.openWithAppContent((OpenWithAppUiState)this.first, (Function4)this.second, (Function1)this.third, (Composer)p1, (Integer)p2);
         case 2:
            return StarredScreenKt.modeSwitchFab((LazyPagingItems)this.first, (StarredViewModel)this.second, (State)this.third, (Composer)p1, (Integer)p2);
         case 3:
            // An event handler rather than a composable body: p1 is cast to String and p2 to
            // FilePreviewModelDto.
            return ImdbBindDetailEntryProviderKt.onEpisodePlayClick((Function3)this.first, (Context)this.second, (LifecycleOwner)this.third, (String)p1, (FilePreviewModelDto)p2);
         case 4:
            return PdfEditorScreenKt.pdfViewerContent((String)this.first, (MutableState)this.second, (MutableState)this.third, (Composer)p1, (Integer)p2);
         case 5:
            return HomeTabStackNavEntriesHostPortImpl.newMessageRouteFromHomeTab((HomeTabStackNavEntriesHostPortImpl)this.first, (Navigator)this.second, (HomeTabUiCallbacks)this.third, (Composer)p1, (Integer)p2);
         case 6:
            // All three captures are MutableState holders, and both call arguments are cast to
            // String.
            return LoginRootNavHostKt.onSplashLoginCountrySelected((MutableState)this.first, (MutableState)this.second, (MutableState)this.third, (String)p1, (String)p2);
         case 7:
            return VideoMetadataDetailNavEntryKt.renderPhaseContent((VideoMetadataDetailViewModel)this.first, (Function4)this.second, (VideoMetadataDetailNavKey)this.third, (Composer)p1, (Integer)p2);
         case 8:
            // The callee receives third before second, so the TopAppBarState sits in third and the
            // Function0 in second.
            return CollapsedBgScaffoldKt.appBarContent((Function2)this.first, (TopAppBarState)this.third, (Function0)this.second, (Composer)p1, (Integer)p2);
         case 9:
            return MusicAlbumsScreenKt.invokeMusicAlbumsGrid((MusicAlbumsViewModel)this.first, (SharedTransitionScope)this.second, (Function1)this.third, (Composer)p1, (Integer)p2);
         case 10:
            return AudioDetailScreenKt.renderTagsSection((AudioDetailUiState.Success)this.first, (Function1)this.second, (MutableState)this.third, (Composer)p1, (Integer)p2);
         case 11:
            return MatchMusicInfoScreenKt.matchMusicInfoContent((SaveMusicInfoState)this.first, (MatchMusicInfoUiState)this.second, (Function1)this.third, (Composer)p1, (Integer)p2);
         case 12:
            // p1 is cast to Integer and p2 to MusicPlayFileItem. The captured Result.Success and
            // MutableIntState are passed through untouched.
            return MusicPlayScreenKt.invokeMusicItemClick((Function1)this.first, (Result.Success)this.second, (MutableIntState)this.third, (Integer)p1, (MusicPlayFileItem)p2);
         case 13:
            // p1 is cast to String rather than Composer. second goes to the callee before first,
            // matching the dedicated constructor for this index.
            return MusicNewAddHiResScreenKt.musicNewAddHiResContent((Function0)this.second, (Function1)this.first, (MusicNewAddHiResUiState)this.third, (String)p1, (Integer)p2);
         case 14:
            return OfflineFileDeleteDialogKt.offlineFileDeleteDialogBlock((OfflineDeleteConfirmationState)this.first, (Function0)this.second, (Function0)this.third, (Composer)p1, (Integer)p2);
         case 15:
            // A click handler: p1 is the OfflineFileFolderItem and p2 a String, with the view
            // model, Context and Navigator captured.
            return OfflineFileFolderNavHostKt.openFolderFileAction((OfflineFileFolderViewModel)this.first, (Context)this.second, (Navigator)this.third, (OfflineFileFolderItem)p1, (String)p2);
         case 16:
            // Passes third (Function1) before second (Function0), the same swap as case 8.
            return FebCoinPayDialogScreenKt.composeDialogContent((FebCoinPayDialogUiState)this.first, (Function1)this.third, (Function0)this.second, (Composer)p1, (Integer)p2);
         case 17:
            return PlayerSettingOverlayKt.speedSection((PlayerSettingListener)this.first, (MutableFloatState)this.second, (MutableState)this.third, (Composer)p1, (Integer)p2);
         case 18:
            // Cases 18 and 19 both call into SearchUploadSubtitleScreenKt. Only case 18 is
            // composable; case 19 takes two Strings.
            return SearchUploadSubtitleScreenKt.showDismissDialog((Function1)this.first, (MutableState)this.second, (MutableState)this.third, (Composer)p1, (Integer)p2);
         case 19:
            return SearchUploadSubtitleScreenKt.searchWebSubtitles((String)this.first, (PlaybackCompositionPorts)this.second, (MutableState)this.third, (String)p1, (String)p2);
         case 20:
            return EmbeddedVideoPlayerHost.renderEmbeddedPlayer((Bundle)this.first, (Function1)this.second, (SimplePlayerController.SimplePlayerListener)this.third, (Composer)p1, (Integer)p2);
         case 21:
            // Both call arguments are cast to SearchFileItem.
            return SearchStackNavBindingsHostPortImpl.onSearchFileItemClick((Navigator)this.first, (Context)this.second, (SearchStackNavBindingsHostPortImpl)this.third, (SearchFileItem)p1, (SearchFileItem)p2);
         case 22:
            // Cases 22 through 24 share one capture layout of result, nav callbacks and Function1.
            // They differ only in the SearchResult subtype that first is cast to.
            return SearchScreenKt.articleResult((SearchResult.Article)this.first, (SearchScreenNavCallbacks)this.second, (Function1)this.third, (Composer)p1, (Integer)p2);
         case 23:
            return SearchScreenKt.mediaResult((SearchResult.Media)this.first, (SearchScreenNavCallbacks)this.second, (Function1)this.third, (Composer)p1, (Integer)p2);
         case 24:
            return SearchScreenKt.booksResult((SearchResult.Books)this.first, (SearchScreenNavCallbacks)this.second, (Function1)this.third, (Composer)p1, (Integer)p2);
         case 25:
            return LanguageSettingScreenKt.languageSettingScreenContent((LanguageSettingUiState)this.first, (Function0)this.second, (MutableState)this.third, (Composer)p1, (Integer)p2);
         case 26:
            // first and third are both Function2 values. Swapping them at construction would still
            // pass the casts but call the callee with its callbacks reversed.
            return NavigationSettingScreenKt.renderReorderableList((Function2)this.first, (List)this.second, (Function2)this.third, (Composer)p1, (Integer)p2);
         case 27:
            return TheaterStackNavEntryProviderKt.theaterFolderContent((FileFolderType)this.first, (TheaterStackRootNavBindings)this.second, (Navigator)this.third, (Composer)p1, (Integer)p2);
         case 28:
            return OfflineMediaListScreenKt.editTitleContent((OfflineMediaListViewModel)this.first, (OfflineMediaListAppCallbacks)this.second, (State)this.third, (Composer)p1, (Integer)p2);
         default:
            return TheaterScreenKt.TheaterTabs((List)this.first, (Function1)this.second, (MutableState)this.third, (Composer)p1, (Integer)p2);
      }
   }

   /**
    * Stores each argument in the field of the same name. Note that lambdaIndex comes third in the
    * parameter list, before the value for third.
    */
   public ScreenContentLambda(Object first, Object second, int lambdaIndex, Object third) {
      this.lambdaIndex = lambdaIndex;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Suits branches that read second as a Function0, such as 8 and 16. Callers pass the value for
    * third before the Function0 and put the index last.
    */
   public ScreenContentLambda(Object first, Object third, Function0 second, int lambdaIndex) {
      this.lambdaIndex = lambdaIndex;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Fixes lambdaIndex at 13, so an instance built this way can only reach the MusicNewAddHiRes
    * branch, whose casts expect exactly these three types.
    */
   public ScreenContentLambda(Function0 second, Function1 first, MusicNewAddHiResUiState third) {
      this.lambdaIndex = 13;
      this.second = second;
      this.first = first;
      this.third = third;
   }
}
