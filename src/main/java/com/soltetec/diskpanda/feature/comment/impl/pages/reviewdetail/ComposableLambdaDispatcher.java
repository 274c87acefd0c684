/*
 * Routes one Function3 call to one of thirty Compose lambda bodies held in the comment,
 * febtransfer, file, filepreview and home packages, choosing by the integer fixed at construction.
 * A caller builds an instance with a kind and passes it as a three-argument content lambda.
 * Compose later calls invoke with a receiver-like first value, the current Composer and an
 * Integer. invoke casts these to the target's parameter types and returns whatever the target
 * returns, so an instance holds no state beyond kind.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.ComposableSingletons$SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.ComposableSingletons$CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.ComposableSingletons$FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent.ComposableSingletons$MoreTorrentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.ComposableSingletons$AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.ComposableSingletons$FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileListItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileThumbItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileThumbStaggeredItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.ComposableSingletons$HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.ComposableSingletons$WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.ComposableSingletons$VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.ComposableSingletons$PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ComposableSingletons$ReaderDownloadActionSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.ComposableSingletons$PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.ComposableSingletons$VideoChooseCoverScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.ComposableSingletons$HomeTabFileItemsKt;

import kotlin.jvm.functions.Function3;

// Shared three-argument composable lambda; kind selects which body runs.
public final class ComposableLambdaDispatcher implements Function3 {
   /**
    * Set once in the constructor and final, so one instance dispatches to the same body for its
    * whole life; values 0 to 28 pick a listed case.
    */
   public final int kind;

   /**
    * No range check is made here, so an out-of-range kind is accepted silently and only shows its
    * effect on invoke, where it reaches the default body.
    */
   public ComposableLambdaDispatcher(int i) {
      this.kind = i;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // Each case casts its three arguments to the types its target expects. Building an instance
      // with a kind whose first-argument type differs from what the caller passes throws a
      // ClassCastException on invoke, not at construction. The first argument may be h2_2,
      // LazyItemScope, Integer, AnimatedVisibilityScope, String or SharedTransitionScope, depending on the case. The third argument is
      // always the Integer passed along unchanged, boxed. Bodies from many unrelated screens share
      // this class, so renumbering or removing a case changes the behaviour of every place that
      // builds an instance with a higher kind. New bodies should be added as new numbers, or
      // placed before the default, not by reusing existing ones.
      switch (this.kind) {
         // Cases 0 to 4 all expect a RowScope first. For example, new
         // ComposableLambdaDispatcher(3).invoke(rowScope, composer, 0) casts rowScope to RowScope
         // and runs the FebTransferSendEmailScreenKt body with the Composer and a boxed 0.
         case 0:
            return ComposableSingletons$ReviewDetailScreenKt.lambda$329186797$lambda$6((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 1:
            return ComposableSingletons$SingleReviewScreenKt.lambda$441111414$lambda$0((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 2:
            return ComposableSingletons$CloudTaskCompleteScreenKt.lambda$715869190$lambda$7$lambda$0((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 3:
            return ComposableSingletons$FebTransferSendEmailScreenKt.lambda$364984544$lambda$5((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 4:
            return ComposableSingletons$FebTransferSendEmailScreenKt.lambda$594635553$lambda$18$lambda$12((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 5:
            // Cases 5 to 12 take a LazyItemScope. Six consecutive kinds, 6 through 11, all land in
            // the same AddFileDialogScreenKt holder with different bodies, so their numbers are
            // not interchangeable even though the targets share a class.
            return ComposableSingletons$MoreTorrentScreenKt.invoke$lambda$4((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 6:
            return ComposableSingletons$AddFileDialogScreenKt.lambda$765023071$lambda$0((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 7:
            return ComposableSingletons$AddFileDialogScreenKt.lambda$393490556$lambda$6((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 8:
            return ComposableSingletons$AddFileDialogScreenKt.lambda$2154998375$lambda$7((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 9:
            return ComposableSingletons$AddFileDialogScreenKt.lambda$1012669092$lambda$8((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 10:
            return ComposableSingletons$AddFileDialogScreenKt.lambda$441407585$lambda$9((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 11:
            return ComposableSingletons$AddFileDialogScreenKt.lambda$1982410462$lambda$10((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 12:
            return ComposableSingletons$FileMoreActionScreenKt.invoke$lambda$3((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 13:
            // Kind 13 is the only case whose first argument is an Integer, so the first and third
            // arguments are both Integers here; swapping them would not fail a cast but would pass
            // the wrong values.
            return ComposableSingletons$FileListContentKt.lambda$683470645$lambda$15((Integer) arg1, (Composer) arg2, (Integer) arg3);
         case 14:
            // Kind 14 alone takes an AnimatedVisibilityScope first.
            return ComposableSingletons$FileListItemKt.lambda$66516343$lambda$9((AnimatedVisibilityScope) arg1, (Composer) arg2, (Integer) arg3);
         case 15:
            // Kinds 15 to 17 expect a String. A null first argument passes any of these casts
            // without error, since casting null always succeeds in Java, and the null reaches the
            // target body.
            return ComposableSingletons$FileThumbItemKt.lambda$723992057$lambda$6((String) arg1, (Composer) arg2, (Integer) arg3);
         case 16:
            return ComposableSingletons$FileThumbItemKt.lambda$1106559403$lambda$7((String) arg1, (Composer) arg2, (Integer) arg3);
         case 17:
            return ComposableSingletons$FileThumbStaggeredItemKt.lambda$1256916405$lambda$8((String) arg1, (Composer) arg2, (Integer) arg3);
         case 18:
            // Kinds 18, 22, 23, 26 and 27 go back to RowScope, so first-argument types are not
            // grouped by number and each kind must be checked on its own before reuse.
            return ComposableSingletons$HomeDirectoryManagerScreenKt.lambda$393209660$lambda$26((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 19:
            return ComposableSingletons$WifiUploadSubtitleScreenKt.lambda$1614831674$lambda$0((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 20:
            return ComposableSingletons$WifiUploadSubtitleScreenKt.lambda$1630151705$lambda$1((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 21:
            return ComposableSingletons$VideoFileDetailPaneKt.lambda$958343236$lambda$3((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 22:
            return ComposableSingletons$PdfNativePreviewKt.lambda$1244739653$lambda$22((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 23:
            return ComposableSingletons$ReaderDownloadActionSectionKt.lambda$1541146931$lambda$7((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 24:
            return ComposableSingletons$ImdbBindMovieNativeScreenKt.lambda$1096890622$lambda$10((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 25:
            return ComposableSingletons$ImdbBindTvNativeScreenKt.lambda$1302477729$lambda$12((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         case 26:
            return ComposableSingletons$PdfEditorScreenKt.lambda$1453540771$lambda$15((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 27:
            return ComposableSingletons$VideoChooseCoverScreenKt.lambda$375783772$lambda$12((RowScope) arg1, (Composer) arg2, (Integer) arg3);
         case 28:
            // Kind 28 is the highest explicit case. Kind 29 currently reaches the default, so
            // adding a case 29 would change what existing instances built with 29 run.
            return ComposableSingletons$VideoChooseCoverScreenKt.lambda$3_2343167$lambda$26((LazyItemScope) arg1, (Composer) arg2, (Integer) arg3);
         // The catch-all for every unmatched kind, not only 29. A mistyped kind silently runs the
         // home tab body, provided its first argument happens to be an SharedTransitionScope.
         default:
            return ComposableSingletons$HomeTabFileItemsKt.lambda$1046754673$lambda$8((SharedTransitionScope) arg1, (Composer) arg2, (Integer) arg3);
      }
   }
}
