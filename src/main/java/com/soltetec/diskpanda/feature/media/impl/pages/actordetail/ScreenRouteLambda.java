/*
 * Stores the arguments of one of thirty composable entry points as a single immutable Function2,
 * so that the call can be run again later. The entry points cover the actor detail page and the
 * music, offline, photo, playback, share and theater features. Each constructor puts its arguments
 * into the same five Object fields, plus modifier and two int flags, and sets kind to a fixed
 * value or to one the caller passes. invoke receives a Composer and an Integer and switches on
 * kind. It then casts the five fields back to the types that target expects and calls the target
 * with them, modifier, changed, changedMask and both invoke arguments. Because every branch casts
 * all five fields, the constructor a caller picks and the kind it sets must agree.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.media.api.bridge.ActorDetailDto;
import com.soltetec.diskpanda.feature.music.impl.composable.LazyMusicItemsKt;
import com.soltetec.diskpanda.feature.music.impl.composable.LazyMusicItemsType;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.filelist.MusicFileListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.recentlist.MusicRecentListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TranslateSubtitleOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TranslateSubtitleUiState;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.share.api.navigation.ShareDialogNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareStackNavBindings;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Shared restart lambda: re-invokes one of many screen composables with the captured arguments; kind selects the target.
public final class ScreenRouteLambda implements Function2 {
   /**
    * Chooses the branch in invoke. Values 0 to 28 select a numbered case, and any other value,
    * including a negative one, goes to the theater recent list branch. Six constructors hard-code
    * it (28, 13, 4, 5, 10 and 19) and four take it from the caller.
    */
   public final int kind;
   /**
    * Its type depends on kind. It can hold a DTO, a view model, a UI state, a String, a List, a
    * LazyPagingItems, an AnimatedVisibilityScope, a ShareDialogNavKey, or a Function0 (kinds 5 and
    * 28). invoke casts it separately in each branch.
    */
   public final Object data;
   /**
    * The field name does not fix the type. It is a Function0 in most kinds, but a List in kinds 2,
    * 3, 9, 11, 12, 14, 15 and 16, and a Navigator in kind 22.
    */
   public final Object onAction;
   /**
    * In most kinds this is a function of arity 0, 1, 2 or 4. It holds the view model in kinds 5,
    * 13 and 28, a List in kind 4, and ShareStackNavBindings in kind 22.
    */
   public final Object onDismiss;
   /**
    * Usually a Function1. It is a Function0 in kinds 8, 17 and 20, a Function3 in kind 28, and in
    * the default branch it carries the TheaterRecentListViewModel.
    */
   public final Object onSelect;
   /**
    * A Function0, 1, 2 or 3 depending on kind. Kind 10 stores the MusicFileListViewModel here and
    * kind 19 stores the LazyPagingItems.
    */
   public final Object content;
   /**
    * Never cast. Every branch hands it to its target unchanged, in the position right after the
    * five fields.
    */
   public final Modifier modifier;
   /**
    * Forwarded exactly as given to each target as its first trailing int argument. invoke never
    * reads or modifies it.
    */
   public final int changed;
   /**
    * Forwarded the same way as changed, directly after it and before the Composer.
    */
   public final int changedMask;

   /**
    * Builds the kind 28 instance for the add-photo-to-album screen. The first Function0 goes to
    * onAction and the second to data, and case 28 passes them back in that same order, onAction
    * first.
    */
   public ScreenRouteLambda(Function0 onAction, Function0 data, Function3 onSelect, Function2 content, AddPhotoToAlbumViewModel onDismiss, Modifier modifier, int changed, int changedMask) {
      // Hard-coded to the only branch whose casts match this parameter list. Changing it without
      // changing the arguments makes invoke throw ClassCastException.
      this.kind = 28;
      this.onAction = onAction;
      this.data = data;
      this.onSelect = onSelect;
      this.content = content;
      // The view model is kept in onDismiss. Case 28 passes it as the fifth argument, ahead of
      // modifier.
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Builds the kind 13 instance for the recent music list. The view model is stored in onDismiss,
    * and case 13 passes it after modifier, because that target takes modifier before the view
    * model.
    */
   public ScreenRouteLambda(String data, Function0 onAction, Function2 content, Function1 onSelect, Modifier modifier, MusicRecentListViewModel onDismiss, int changed, int changedMask) {
      // Fixed, so this constructor can only produce a recent music list call.
      this.kind = 13;
      this.data = data;
      this.onAction = onAction;
      this.content = content;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Builds the kind 4 instance for editing tags. Both Lists go into data and onDismiss, and case
    * 4 passes onDismiss second. The trailing Function0 is stored in onAction and comes last among
    * the five fields.
    */
   public ScreenRouteLambda(List data, List onDismiss, Function1 onSelect, Function1 content, Function0 onAction, Modifier modifier, int changed, int changedMask) {
      // Fixed to the branch that casts data and onDismiss as Lists.
      this.kind = 4;
      this.data = data;
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
      this.content = content;
      this.onAction = onAction;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Builds the kind 5 instance for the edit audio detail route. It follows the same pattern as
    * kind 28: the first Function0 goes to onAction, the second to data, and the view model sits in
    * onDismiss and is passed after modifier.
    */
   public ScreenRouteLambda(Function0 onAction, Function0 data, Function2 content, Function1 onSelect, Modifier modifier, EditAudioDetailViewModel onDismiss, int changed, int changedMask) {
      // Kind 5 casts onDismiss to EditAudioDetailViewModel, so only this constructor's types fit
      // it.
      this.kind = 5;
      this.onAction = onAction;
      this.data = data;
      this.content = content;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Builds the kind 10 instance for the music file list. The view model goes into content and
    * reaches the target as its second argument, directly after the String. The Function2 lands in
    * onDismiss.
    */
   public ScreenRouteLambda(String data, MusicFileListViewModel content, Function0 onAction, Function2 onDismiss, Function1 onSelect, Modifier modifier, int changed, int changedMask) {
      // Fixed, so the String and view model layout always meets the case 10 casts.
      this.kind = 10;
      this.data = data;
      this.content = content;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Builds the kind 19 instance for the my-albums screen. The animation scope goes into data and
    * the paging items into content, which is the order case 19 passes them.
    */
   public ScreenRouteLambda(AnimatedVisibilityScope data, LazyPagingItems content, Function0 onAction, Function1 onSelect, Function0 onDismiss, Modifier modifier, int changed, int changedMask) {
      // Fixed to the only branch that casts content to LazyPagingItems.
      this.kind = 19;
      this.data = data;
      this.content = content;
      this.onAction = onAction;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Kind comes from the caller. onSelect is typed Object and onAction Function0, so this is the
    * constructor whose parameter types accept the TheaterRecentListViewModel that the default
    * branch reads from onSelect.
    */
   public ScreenRouteLambda(Object data, Object onSelect, Function0 onAction, Function content, Function onDismiss, Modifier modifier, int changed, int changedMask, int kind) {
      // Nothing here checks kind against the stored types. A mismatch shows up only when invoke
      // runs, as a ClassCastException in the branch's casts.
      this.kind = kind;
      this.data = data;
      this.onSelect = onSelect;
      this.onAction = onAction;
      this.content = content;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Called with the Composer and boxed int flags. Each branch unboxes the second argument, so
    * null throws NullPointerException, and a first argument that is not a Composer fails its cast.
    * The target's result is returned as is.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // Every branch does the same five steps: cast the five fields, cast both arguments, call the
      // target with the fields in its own order, append modifier, changed and changedMask, then
      // append composer and flags.
      switch (this.kind) {
         // Kind 0 is the actor detail screen built from an ActorDetailDto, with a Function0 and
         // three Function1 callbacks.
         case 0 -> {
            ActorDetailDto data = (ActorDetailDto)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return ActorDetailScreenKt.actorDetailScreenWithDto(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 1 calls the same screen through its view model. Apart from data, its field layout
         // matches kind 0.
         case 1 -> {
            ActorDetailViewModel data = (ActorDetailViewModel)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return ActorDetailScreenKt.actorDetailScreenWithViewModel(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 2 is the shared lazy music list. The item type is in data, a List is in onAction,
         // and the three callbacks are Function1.
         case 2 -> {
            LazyMusicItemsType data = (LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return LazyMusicItemsKt.updateLazyMusicItems(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         case 3 -> {
            // Kinds 3, 9, 11, 12, 14, 15 and 16 use the same layout, but each casts to a separate
            // LazyMusicItemsType class from its own package. A data value built for one of these
            // kinds fails the cast in any other.
            com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.LazyMusicItemsType data = (com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicAlbumDetailScreenKt.albumDetailContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 4 passes the two Lists first (data, then onDismiss), followed by the two Function1
         // callbacks and the Function0.
         case 4 -> {
            List data = (List)this.data;
            List onDismiss = (List)this.onDismiss;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function0 onAction = (Function0)this.onAction;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return AudioDetailScreenKt.renderEditTags(data, onDismiss, onSelect, content, onAction, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 5 returns the five fields in the exact order its constructor took them.
         case 5 -> {
            Function0 onAction = (Function0)this.onAction;
            Function0 data = (Function0)this.data;
            Function2 content = (Function2)this.content;
            Function1 onSelect = (Function1)this.onSelect;
            EditAudioDetailViewModel onDismiss = (EditAudioDetailViewModel)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return EditAudioDetailScreenKt.editAudioDetailRouteEntry(onAction, data, content, onSelect, modifier, onDismiss, changed, changedMask, composer, changedFlags);
         }
         // Kind 6 is the choose-cover screen. The UI state comes first, then three Function0 in
         // the order onAction, content, onDismiss, with the Function1 onSelect last.
         case 6 -> {
            ChooseAudioListCoverUiState data = (ChooseAudioListCoverUiState)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function0 content = (Function0)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Function1 onSelect = (Function1)this.onSelect;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return ChooseAudioListCoverScreenKt.invokeMainScreen(data, onAction, content, onDismiss, onSelect, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 7 is create music list. onDismiss is a Function2 here, not a Function0, so a
         // two-argument callback must be stored in that field.
         case 7 -> {
            CreateMusicListViewModel data = (CreateMusicListViewModel)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function0 content = (Function0)this.content;
            Function2 onDismiss = (Function2)this.onDismiss;
            Function1 onSelect = (Function1)this.onSelect;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return CreateMusicListScreenKt.renderCreateMusicList(data, onAction, content, onDismiss, onSelect, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 8 has four Function0 callbacks of the same type. Swapping two of them at
         // construction would still pass every cast but would connect them to the wrong roles. The
         // order passed is onAction, onSelect, content, onDismiss.
         case 8 -> {
            EditAudioListViewModel data = (EditAudioListViewModel)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function0 onSelect = (Function0)this.onSelect;
            Function0 content = (Function0)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return EditAudioListScreenKt.renderEditAudioListScreen(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 9 uses the favorites page's own LazyMusicItemsType, with the same field layout as
         // kind 2.
         case 9 -> {
            com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType data = (com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicFavoriteScreenKt.lazyMusicItemsEntry(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 10 passes the String, the view model from content, the Function0, the Function2
         // from onDismiss, and the Function1, in that order.
         case 10 -> {
            String data = (String)this.data;
            MusicFileListViewModel content = (MusicFileListViewModel)this.content;
            Function0 onAction = (Function0)this.onAction;
            Function2 onDismiss = (Function2)this.onDismiss;
            Function1 onSelect = (Function1)this.onSelect;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicFileListScreenKt.recomposeScreen(data, content, onAction, onDismiss, onSelect, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 11 is the list detail content. It has the kind 2 layout with the listdetail item
         // type.
         case 11 -> {
            com.soltetec.diskpanda.feature.music.impl.pages.listdetail.LazyMusicItemsType data = (com.soltetec.diskpanda.feature.music.impl.pages.listdetail.LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicListDetailScaffoldKt.musicListDetailContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 12 is the newly added hi-res content. It has the kind 2 layout with its own item
         // type.
         case 12 -> {
            com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.LazyMusicItemsType data = (com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicNewAddHiResScreenKt.newAddHiResContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 13 returns the fields in constructor order, so modifier comes before the view
         // model read from onDismiss.
         case 13 -> {
            String data = (String)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function2 content = (Function2)this.content;
            Function1 onSelect = (Function1)this.onSelect;
            MusicRecentListViewModel onDismiss = (MusicRecentListViewModel)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicRecentListScreenKt.invokeScreen(data, onAction, content, onSelect, modifier, onDismiss, changed, changedMask, composer, changedFlags);
         }
         // Kind 14 is the station content. It has the kind 2 layout with the station item type.
         case 14 -> {
            com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType data = (com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicStationScaffoldKt.musicStationContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 15 is the tag detail content. It has the kind 2 layout with the tagdetail item
         // type.
         case 15 -> {
            com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.LazyMusicItemsType data = (com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicTagDetailScaffoldKt.renderLazyMusicItems(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 16 is the top tracks wrapper. It has the kind 2 layout with the toptracks item
         // type.
         case 16 -> {
            com.soltetec.diskpanda.feature.music.impl.pages.toptracks.LazyMusicItemsType data = (com.soltetec.diskpanda.feature.music.impl.pages.toptracks.LazyMusicItemsType)this.data;
            List onAction = (List)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function1 onDismiss = (Function1)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MusicTopTracksScaffoldKt.lazyMusicItemsWrapper(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 17 is the offline more-action content. Like kind 8, its four callbacks are all
         // Function0 and are told apart only by field.
         case 17 -> {
            OfflineMoreActionUiState data = (OfflineMoreActionUiState)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function0 onSelect = (Function0)this.onSelect;
            Function0 content = (Function0)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return OfflineMoreActionScreenKt.restartOfflineMoreActionContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 18 is the album list. The paging items are in data, and the Function1 onSelect is
         // passed second, before the three Function0.
         case 18 -> {
            LazyPagingItems data = (LazyPagingItems)this.data;
            Function1 onSelect = (Function1)this.onSelect;
            Function0 onAction = (Function0)this.onAction;
            Function0 content = (Function0)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return AlbumListScreenKt.renderAlbumListContent(data, onSelect, onAction, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 19 passes the scope, the paging items from content, the Function0, the Function1
         // and the Function0 from onDismiss.
         case 19 -> {
            AnimatedVisibilityScope data = (AnimatedVisibilityScope)this.data;
            LazyPagingItems content = (LazyPagingItems)this.content;
            Function0 onAction = (Function0)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return MyAlbumsScreenKt.myAlbumsScreenContent(data, content, onAction, onSelect, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 20 is the subtitle translation overlay. The UI state is followed by four Function0
         // in the same order as kind 17.
         case 20 -> {
            TranslateSubtitleUiState data = (TranslateSubtitleUiState)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function0 onSelect = (Function0)this.onSelect;
            Function0 content = (Function0)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return TranslateSubtitleOverlayKt.translateSubtitleOverlayContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 21 is the cast play list. The List is in data, and onDismiss is a Function2 passed
         // third, ahead of the two Function1.
         case 21 -> {
            List data = (List)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function2 onDismiss = (Function2)this.onDismiss;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return CastPlayListScreenKt.recomposeCastPlayListContent(data, onAction, onDismiss, onSelect, content, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 22 is the nested share dialog host. It takes the nav key from data, the Navigator
         // from onAction and the bindings from onDismiss, in that order.
         case 22 -> {
            ShareDialogNavKey data = (ShareDialogNavKey)this.data;
            Navigator onAction = (Navigator)this.onAction;
            ShareStackNavBindings onDismiss = (ShareStackNavBindings)this.onDismiss;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return ShareDialogNestedNavHostKt.updateShareDialogNestedNavHost(data, onAction, onDismiss, onSelect, content, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kinds 23 and 24 have the same callback layout. 23 expects the CreateCopyLinkViewModel
         // and 24 the CreateCopyLinkUiState, so data decides which kind is valid.
         case 23 -> {
            CreateCopyLinkViewModel data = (CreateCopyLinkViewModel)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return CreateCopyLinkScreenKt.createCopyLinkAction(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 24 is the state-driven copy link content. Its callbacks match kind 23: Function0,
         // Function1, Function1, Function0.
         case 24 -> {
            CreateCopyLinkUiState data = (CreateCopyLinkUiState)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return CreateCopyLinkScreenKt.createCopyLinkContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kinds 25 and 26 split the same way for share links: 25 takes the
         // CreateShareLinkViewModel and 26 the CreateShareLinkUiState.
         case 25 -> {
            CreateShareLinkViewModel data = (CreateShareLinkViewModel)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return CreateShareLinkScreenKt.createShareLinkScreenWithModel(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 26 is the share link content driven by its UI state. Its callback casts are
         // identical to kind 25.
         case 26 -> {
            CreateShareLinkUiState data = (CreateShareLinkUiState)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function1 onSelect = (Function1)this.onSelect;
            Function1 content = (Function1)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return CreateShareLinkScreenKt.createShareLinkScreenContent(data, onAction, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 27 is share-to-user. It passes three Function0 (onAction, content, onDismiss) and
         // then the Function1 onSelect.
         case 27 -> {
            ShareToUserViewModel data = (ShareToUserViewModel)this.data;
            Function0 onAction = (Function0)this.onAction;
            Function0 content = (Function0)this.content;
            Function0 onDismiss = (Function0)this.onDismiss;
            Function1 onSelect = (Function1)this.onSelect;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return ShareToUserScreenKt.shareToUserScreenComposable(data, onAction, content, onDismiss, onSelect, modifier, changed, changedMask, composer, changedFlags);
         }
         // Kind 28 reads onAction before data, matching the argument order used by its
         // constructor. onSelect holds a Function3.
         case 28 -> {
            Function0 onAction = (Function0)this.onAction;
            Function0 data = (Function0)this.data;
            Function3 onSelect = (Function3)this.onSelect;
            Function2 content = (Function2)this.content;
            AddPhotoToAlbumViewModel onDismiss = (AddPhotoToAlbumViewModel)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return AddPhotoToAlbumScreenKt.recomposeScreen(onAction, data, onSelect, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
         // Reached for any kind outside 0 to 28. It expects a String in data, the theater view
         // model in onSelect, a Function3 in content and a Function4 in onDismiss.
         default -> {
            String data = (String)this.data;
            TheaterRecentListViewModel onSelect = (TheaterRecentListViewModel)this.onSelect;
            Function0 onAction = (Function0)this.onAction;
            Function3 content = (Function3)this.content;
            Function4 onDismiss = (Function4)this.onDismiss;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            return TheaterRecentListScreenKt.theaterRecentListScreenContent(data, onSelect, onAction, content, onDismiss, modifier, changed, changedMask, composer, changedFlags);
         }
      }
   }

   /**
    * Kind comes from the caller. onAction is typed Object, so it can hold a List or a Navigator.
    * The three callback fields are typed only as Function, which leaves the arity check to the
    * casts in invoke.
    */
   public ScreenRouteLambda(Object data, Object onAction, Function onSelect, Function content, Function onDismiss, Modifier modifier, int changed, int changedMask, int kind) {
      // Stored without validation. The chosen branch's casts are the only check that these
      // arguments match kind.
      this.kind = kind;
      this.data = data;
      this.onAction = onAction;
      this.onSelect = onSelect;
      this.content = content;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * Kind comes from the caller. onSelect and content are fixed to Function1, while onAction and
    * onDismiss stay Object. That matches, for example, the lazy music list kinds (a List in
    * onAction) and kind 22 (a Navigator and bindings).
    */
   public ScreenRouteLambda(Object data, Object onAction, Object onDismiss, Function1 onSelect, Function1 content, Modifier modifier, int changed, int changedMask, int kind) {
      // Setting kind to a value whose branch casts onSelect or content to something other than
      // Function1 makes invoke fail with ClassCastException.
      this.kind = kind;
      this.data = data;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
      this.content = content;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }

   /**
    * onDismiss is typed Function while onAction and content are Function0. Only branches
    * whose casts accept these runtime objects may be paired with this constructor.
    */
   public ScreenRouteLambda(Object data, Function0 onAction, Function0 content, Function onDismiss, Function1 onSelect, Modifier modifier, int changed, int changedMask, int kind) {
      // For example, kinds 6, 7, 18 and 27 all cast onAction and content to Function0 and onSelect
      // to Function1, which fits these parameter types.
      this.kind = kind;
      this.data = data;
      this.onAction = onAction;
      this.content = content;
      // Kind 7 reads this field as a Function2 and kinds 6, 18 and 27 read it as a Function0, so
      // the arity passed here must match the chosen kind.
      this.onDismiss = onDismiss;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.changed = changed;
      this.changedMask = changedMask;
   }
}
