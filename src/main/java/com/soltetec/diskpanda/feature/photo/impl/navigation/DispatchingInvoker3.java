/*
 * Packs many different three-argument callbacks into one class: kind picks the body, and target is
 * the one captured value that body needs. Most kinds cast target to a specific type, forward the
 * three arguments to a screen, item or navigation function, and return its result. Kinds 9 and 13
 * render a navigation entry inline, and kinds 10 to 12 act on target and return Unit. Only the
 * casts in invoke check that kind and target type belong together, so a mismatch surfaces as
 * ClassCastException on the first call, not at construction.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.y0_2;
import androidx.glance.layout.ColumnScope;
import androidx.lifecycle.ViewModelStore;

import androidx.navigation3.runtime.NavEntry;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

import com.soltetec.diskpanda.core.model.ticket.TicketType;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.PlaylistStackNavBindingsAssemblyKt;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareStackNavBindingsAssemblyKt$assembleShareStackNavBindings$1;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewViewModel;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileGroupDto;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteViewModel;
import com.soltetec.diskpanda.feature.tickets.impl.components.ChooseTicketTypeContentKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.DispatchFunction1;
import com.soltetec.diskpanda.widget.AppWidgetKt;

import d9.k_2;

import kotlin.jvm.functions.Function3;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;


/** Three-argument lambda whose body is selected by [kind]. */
public final class DispatchingInvoker3 implements Function3 {
  public final int kind;

  public final Object target;

  /**
   * Fixes kind at 10 so that invoke reaches the case that casts target back to fs.c_2.
   */
  public DispatchingInvoker3(fs.c_2 mutex, fs.b_2 continuation) {
    this.kind = 10;
    this.target = mutex;
  }

  /**
   * The caller must pass a target whose runtime type matches the cast in the case for kind; kinds
   * outside 0 to 13 expect a TicketType.
   */
  public DispatchingInvoker3(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2) {
    switch (this.kind) {
      case 0:
        // Kind 0 passes arg0 to arg2 as the context, the selected photo and the list, in that
        // order.
        return PhotoTabEntryProviderKt.onPhotoItemSelected((PhotoTabNavBindings) this.target, (Context) arg0, (PhotoItemDto) arg1,
            (List) arg2);
      case 1:
        return PlaylistStackNavBindingsAssemblyKt.recommendMediaItem((PlaylistMediaVideoHostPlatformPort) this.target,
            (RecommendMediaListItem) arg0, (Composer) arg1, (Integer) arg2);
      case 2:
        return ShareStackNavBindingsAssemblyKt$assembleShareStackNavBindings$1.createCopyLinkContent((ShareStackNavBindingsHostPort) this.target,
            (CreateCopyLinkNavKey) arg0, (Composer) arg1, (Integer) arg2);
      case 3:
        return AddShareFileScreenKt.addShareFileContent((AddShareFileUiState) this.target, (RowScope) arg0, (Composer) arg1,
            (Integer) arg2);
      case 4:
        return OpenShareScreenKt.openShareContent((OpenShareUiState) this.target, (RowScope) arg0, (Composer) arg1,
            (Integer) arg2);
      case 5:
        return ShareFileListPreviewScreenKt.previewFileItem((ShareFileListPreviewViewModel) this.target,
            (LazyItemScope) arg0, (Composer) arg1, (Integer) arg2);
      case 6:
        return OfflineMediaListScreenKt.fileGroupItem((OfflineMediaListFileGroupDto) this.target,
            (LazyItemScope) arg0, (Composer) arg1, (Integer) arg2);
      case 7:
        return TheaterFavoriteScreenKt.favoriteContent((TheaterFavoriteViewModel) this.target, (RowScope) arg0,
            (Composer) arg1, (Integer) arg2);
      case 8:
        // Here the target is a Context and arg0 a ColumnScope, unlike the other content kinds,
        // which take a RowScope or a LazyItemScope.
        return AppWidgetKt.widgetContent((Context) this.target, (ColumnScope) arg0, (Composer) arg1, (Integer) arg2);
      case 9:
        {
          // Renders the entry through movable content cached per entry key.
          SnapshotStateMap contentMap = (SnapshotStateMap) this.target;
          NavEntry entry = (NavEntry) arg0;
          Composer composer = (Composer) arg1;
          int changed = (Integer) arg2;
          // If neither bit 2 nor bit 4 of changed is set, the entry's state is folded in: 4 when
          // f(entry) is true and 2 otherwise, so changed 0 becomes 4 or 2.
          if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(entry) ? 4 : 2;
          }
          // 0x13 keeps bits 1, 2 and 16, and the result is 18 only when bits 16 and 2 are set and
          // bit 1 is clear. So changed 18 gives false, while 19 or 20 give true.
          boolean shouldCompose = (changed & 0x13) != 18;
          int skipBit = changed & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          // When W returns false, the whole body is skipped and only Z is called.
          if (impl.W(skipBit, shouldCompose)) {
            Object key = entry.b;
            // Entries whose key is in the set read from the composer are not rendered; only the
            // other branch invokes any content.
            if (!((Set) impl.j(k_2.a)).contains(key)) {
              impl.g0(1574916499);
              impl.d0(1159182959, key);
              Object remembered = impl.R();
              // The map is consulted only when the composer slot holds Composer's empty sentinel;
              // after that, the stored content is reused directly.
              if (remembered == Composer.Companion.getEmpty()) {
                Object content = contentMap.get(key);
                // On a miss, a new composable lambda is made and put in contentMap. Later
                // compositions, and other callers sharing the map, then reuse the same content
                // object for that key.
                if (content == null) {
                  y0_2 holder = new y0_2();
                  androidx.compose.foundation.text.input.internal.k_2 contentLambda = new androidx.compose.foundation.text.input.internal.k_2(holder,
                      3);
                  content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1032736913, true, contentLambda);
                  contentMap.put(key, content);
                }
                remembered = (Function3) content;
                impl.r0(remembered);
              }
              ((Function3) remembered)
                  .invoke(x1.d_2.e(-804085656, new androidx.navigation3.runtime.result.d_2(entry, 3), composer),
                  composer, 54);
              impl.q(false);
              impl.q(false);
            } else {
              impl.g0(1576267665);
              impl.q(false);
            }
          } else {
            impl.Z();
          }
          return Unit.INSTANCE;
        }
      case 10:
        {
          // All three arguments are ignored; the body works only on target.
          fs.c_2 mutex = (fs.c_2) this.target;
          fs.c_2.h.set(mutex, null);
          mutex.a(null);
          return Unit.INSTANCE;
        }
      case 11:
        {
          // The arguments are ignored here too; e() is called on the target once per invocation.
          fs.h_2 semaphore = (fs.h_2) this.target;
          semaphore.e();
          return Unit.INSTANCE;
        }
      case 12:
        {
          DispatchFunction1 callback = (DispatchFunction1) this.target;
          // Only arg0 is used, as the Throwable handed to callback; arg1 and arg2 are ignored.
          Throwable cause = (Throwable) arg0;
          callback.invoke(cause);
          return Unit.INSTANCE;
        }
      case 13:
        {
          // Provides a per-entry ViewModelStore owner to the entry content.
          ViewModelStore store = (ViewModelStore) this.target;
          NavEntry entry = (NavEntry) arg0;
          Composer composer = (Composer) arg1;
          int changed = (Integer) arg2;
          // Uses the same bit folding and skip test as kind 9.
          if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(entry) ? 4 : 2;
          }
          boolean shouldCompose = (changed & 0x13) != 18;
          int skipBit = changed & 1;
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.W(skipBit, shouldCompose)) {
            s5.a_2 entryStores = ws.d_2.b(store);
            Object key = entry.b;
            LinkedHashMap storesByKey = entryStores.a;
            Object entryStore = storesByKey.get(key);
            // Stores are made lazily and kept in storesByKey, so each entry key maps to one
            // ViewModelStore for as long as that map lives, across recompositions.
            if (entryStore == null) {
              entryStore = new ViewModelStore();
              storesByKey.put(key, entryStore);
            }
            ViewModelStore viewModelStore = (ViewModelStore) entryStore;
            n9.f_2 savedStateOwner = (n9.f_2) impl.j(o9.a_2.a);
            Object remembered = impl.R();
            // The owner is built once per slot, from the saved-state value read from the composer
            // and the store found for the key at that moment. Later calls keep that first owner
            // even if the map entry changes.
            if (remembered == Composer.Companion.getEmpty()) {
              remembered = new s5.b_2(savedStateOwner, viewModelStore);
              impl.r0(remembered);
            }
            s5.b_2 owner = (s5.b_2) remembered;
            androidx.compose.runtime.i_2.a(q5.a_2.a.a(owner),
                x1.d_2.e(1108866301, new androidx.navigation3.runtime.result.d_2(entry, 4), composer), composer, 56);
          } else {
            impl.Z();
          }
          return Unit.INSTANCE;
        }
      default:
        // Every kind not listed above, including negative values, lands here and needs a
        // TicketType target.
        return ChooseTicketTypeContentKt.ticketTypeItem((TicketType) this.target, (BoxScope) arg0, (Composer) arg1,
            (Integer) arg2);
    }
  }
}
