/*
 * Dispatches a two-argument call to one of thirty top-level functions spread over the music,
 * offline, payment and photo features. The callee is chosen by switching_field, fixed at
 * construction, and instances carry no other state. Each case casts the arguments itself, so the
 * argument types a caller must pass depend entirely on the value it constructed with.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

/**
 * Shared two-argument lambda; {@code switching_field} selects which composable or key function is called.
 */
public final class MusicTagDetailComposableRouter implements kotlin.jvm.functions.Function2 {
  public final int switching_field;

  /**
   * The value is stored as given and is read only in invoke.
   */
  public MusicTagDetailComposableRouter(int switching_field) {
    this.switching_field = switching_field;
  }
  
  @Override
  public final java.lang.Object invoke(java.lang.Object allParameters, java.lang.Object allParameters1) {
      // A caller passing types that do not match the chosen case gets a ClassCastException inside
      // invoke, not at construction.
      switch (this.switching_field) {
      case 0: {
        // Composable cases like this one take the Composer first and an Integer second, in the
        // order the arguments arrive.
        return com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.ComposableSingletons$MusicTagDetailScreenKt.emptyScreenContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 1: {
        // Text-handler cases swap the arguments: the Integer that arrives second is passed first,
        // and the String that arrives first is passed second.
        return com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt.noOpScaffoldTextHandler((java.lang.Integer) allParameters1, (java.lang.String) allParameters);
      }
      case 2: {
        // Uses the same swapped order as case 1 but targets the with-files handler.
        return com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt.noOpWithFilesTextHandler((java.lang.Integer) allParameters1, (java.lang.String) allParameters);
      }
      case 3: {
        // Case 3 calls into the top-tracks package, although this class sits in the tag detail
        // package.
        return com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldSingletons.placeholderContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 4: {
        // Cases 4 and 5 reverse the arguments in the same way as cases 1 and 2.
        return com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt.ignoreUnusedTextScaffold((java.lang.Integer) allParameters1, (java.lang.String) allParameters);
      }
      case 5: {
        return com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt.ignoreUnusedTextFiles((java.lang.Integer) allParameters1, (java.lang.String) allParameters);
      }
      case 6: {
        return com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.ComposableSingletons$UpdateMusicListCoverScreenKt.screenContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 7: {
        // Case 7 draws a composable icon and takes the usual Composer and Integer pair.
        return com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt.composeBackIcon((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 8: {
        return com.soltetec.diskpanda.feature.offline.impl.components.ComposableSingletons$OfflineFileDeleteDialogKt.offlineFileDeleteDialogPreviewContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 9: {
        // Key cases 9, 11 and 13 keep the arriving order, an Integer followed by an item, unlike
        // the text handlers.
        return com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt.stableItemKey((java.lang.Integer) allParameters, (com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem) allParameters1);
      }
      case 10: {
        return com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.ComposableSingletons$OfflineHubScreenKt.offlineHubContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 11: {
        return com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt.itemStableKey((java.lang.Integer) allParameters, (com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem) allParameters1);
      }
      case 12: {
        return com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.ComposableSingletons$FebCoinPayDialogScreenKt.invokeDialogContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 13: {
        return com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreenKt.packageItemKey((java.lang.Integer) allParameters, (com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPackageItem) allParameters1);
      }
      case 14: {
        return com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.ComposableSingletons$PayDialogScreenKt.PayDialogContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 15: {
        return com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.ComposableSingletons$SpacePaymentDialogScreenKt.spacePaymentDialogContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 16: {
        return com.soltetec.diskpanda.feature.photo.impl.ComposableSingletons$PhotoScreenKt.addFileIcon((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 17: {
        return com.soltetec.diskpanda.feature.photo.impl.ComposableSingletons$PhotoScreenKt.moreIcon((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 18: {
        // Cases 18 and 19 take a PhotoItemDto and a List and pass them in order.
        return com.soltetec.diskpanda.feature.photo.impl.PhotoTabEntryProviderKt.ignorePhotoItem((com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto) allParameters, (java.util.List) allParameters1);
      }
      case 19: {
        return com.soltetec.diskpanda.feature.photo.impl.PhotoTabEntryProviderKt.ignorePhotoItems((com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto) allParameters, (java.util.List) allParameters1);
      }
      case 20: {
        // Case 20 casts its second argument to Navigator and passes both arguments in order.
        return com.soltetec.diskpanda.feature.photo.impl.PhotoTabEntryProviderKt.noOpTabEntry((b9.e_2) allParameters, (com.soltetec.diskpanda.core.navigation.Navigator) allParameters1);
      }
      case 21: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.ComposableSingletons$PhotoPagingGridKt.emptyContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 22: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.ComposableSingletons$AlbumDetailScreenKt.previewAlbumDetail((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 23: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.ComposableSingletons$AlbumListScreenKt.lambdaContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 24: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.ComposableSingletons$AllPhotosScreenKt.invokePlaceholder((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 25: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.ComposableSingletons$AllVideosScreenKt.allVideosContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 26: {
        // Case 26 is the only case that leaves an argument uncast: the first argument goes through
        // as a plain Object after the Integer.
        return com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.ComposableSingletons$CreateAlbumScreenKt.anyValueLambda((java.lang.Integer) allParameters1, allParameters);
      }
      case 27: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.ComposableSingletons$CreateAlbumScreenKt.deleteBottomContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      case 28: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.ComposableSingletons$CreateAlbumScreenKt.createAlbumContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
      // Any value outside 0 to 28, negative ones included, reaches this case and draws the album
      // item holder content.
      default: {
        return com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.ComposableSingletons$MyAlbumsScreenKt.albumItemHolderContent((androidx.compose.runtime.Composer) allParameters, (java.lang.Integer) allParameters1);
      }
    }
  }
}
