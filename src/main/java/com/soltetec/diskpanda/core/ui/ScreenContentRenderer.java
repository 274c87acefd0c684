/*
 * Stands in for many three-argument composable lambdas: it captures one boolean and three objects,
 * and invoke() uses variant to pick which screen or modifier function receives them together with
 * the three arguments Compose supplies, usually a scope or item, a Composer and a changed int.
 * Three constructors accept the same kind of values with the boolean in a different position, so
 * each call site's argument order matches one overload; all store the caller's variant. Nothing is
 * checked when it is built, so each field only gains its real type when invoke() casts it, and a
 * field of the wrong type for the chosen variant fails there with ClassCastException.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;

import base.ComposableHolder;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import layout.GridSlotProvider;
import layout.ScaffoldScope;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PermissionRequestBottomSheetKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode;
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRowKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentRenderer implements Function3 {
    // Picks which screen content invoke() renders with the captured values.
    public final int variant;

    /**
     * first, second and third hold different types per variant, for example a Shape and two
     * Function3 values for 0, or a Set and two Function1 values for 5.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * The boolean comes first here; the ComposableHolder argument is stored as third and cast back
     * by whichever case the variant selects.
     */
    public ScreenContentRenderer(boolean bl, Object object, Object object2, ComposableHolder composableHolder, int n) {
        this.variant = n;
        this.flag = bl;
        this.first = object;
        this.second = object2;
        this.third = composableHolder;
    }

    public ScreenContentRenderer(Object object, boolean bl, Object object2, Object object3, int n) {
        this.variant = n;
        this.first = object;
        this.flag = bl;
        this.second = object2;
        this.third = object3;
    }

    public ScreenContentRenderer(Object object, Object object2, boolean bl, Object object3, int n) {
        this.variant = n;
        this.first = object;
        this.second = object2;
        this.flag = bl;
        this.third = object3;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // object4 is reused as the temporary for the view model, the List and the Shape in
        // different cases.
        Object object4;
        // Values 1 to 8 have their own cases, 0 runs the shimmer call after the switch through its
        // empty case, and every other value, such as 9, takes default and the loading content.
        switch (this.variant) {
            default: {
                Function0 function0 = (Function0)this.first;
                object4 = (ReplaceMusicInfoViewModel)this.second;
                boolean bl = this.flag;
                State state = (State)this.third;
                // Here the first invoke() argument is a BoxScope; other cases read it as a
                // LazyItemScope, ColumnScope, Modifier, list item or other scope.
                BoxScope boxScope = (BoxScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                return ReplaceMusicInfoScreenKt.loadingContent(function0, (ReplaceMusicInfoViewModel)object4, bl, state, boxScope, composer, n);
            }
            case 8: {
                Function0 function0 = (Function0)this.first;
                boolean bl = this.flag;
                MusicPlayMode musicPlayMode = (MusicPlayMode)this.second;
                Function1 function1 = (Function1)this.third;
                LazyItemScope lazyItemScope = (LazyItemScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The flag moves ahead of the Function0 in this call, so the target's order
                // differs from the field order.
                return MusicPlayScreenKt.MusicListContent2(bl, function0, musicPlayMode, function1, lazyItemScope, composer, n);
            }
            case 7: {
                GridSlotProvider gridSlotProvider = (GridSlotProvider)this.first;
                Function3 composableFunction3 = (Function3)this.second;
                Function3 composableFunction4 = (Function3)this.third;
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                boolean bl = this.flag;
                // The flag goes third, between the two Function3 values and after the
                // GridSlotProvider.
                return SafeArtistFlowRowKt.invokeBoxWithConstraints(gridSlotProvider, composableFunction3, bl, composableFunction4, boxWithConstraintsScope, composer, n);
            }
            case 6: {
                LazyPagingItems pagingItems = (LazyPagingItems)this.first;
                Function1 function1 = (Function1)this.second;
                Function2 function2 = (Function2)this.third;
                ColumnScope columnScope = (ColumnScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The paging items and flag are forwarded as they are, followed by the Function1
                // and Function2.
                return MessageScreenKt.pagingListContent(pagingItems, this.flag, function1, function2, columnScope, composer, n);
            }
            case 5: {
                Set set = (Set)this.first;
                boolean bl = this.flag;
                Function1 function1 = (Function1)this.second;
                Function1 function1Object = (Function1)this.third;
                FileItemDto fileItemDto = (FileItemDto)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The FileItemDto from invoke() comes after the captured Set, flag and two
                // callbacks, so one renderer serves every cell it is invoked for.
                return FileListContentKt.staggeredThumbItem(set, bl, function1, function1Object, fileItemDto, composer, n);
            }
            case 4: {
                FebTransferLinksIconSet febTransferLinksIconSet = (FebTransferLinksIconSet)this.first;
                Function1 function1 = (Function1)this.second;
                Function1 function12 = (Function1)this.third;
                FebTransferLinkItem febTransferLinkItem = (FebTransferLinkItem)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The flag sits third here, between the two Function1 values.
                return FebTransferLinksScreenKt.renderLinkItem(febTransferLinksIconSet, function1, this.flag, function12, febTransferLinkItem, composer, n);
            }
            case 3: {
                String string = (String)this.first;
                Role role = (Role)this.second;
                Function0 function0 = (Function0)this.third;
                Modifier modifier2 = (Modifier)object;
                Composer composer = (Composer)object2;
                boolean bl = this.flag;
                int n = (Integer)object3;
                // The Modifier being composed comes in as the first invoke() argument, and the
                // flag, String, Role and Function0 are passed ahead of it.
                return TransactionsScreenKt.debouncedClickableComposed(bl, string, role, function0, modifier2, composer, n);
            }
            case 2: {
                Function0 function0 = (Function0)this.first;
                String string = (String)this.second;
                String string2 = (String)this.third;
                ScaffoldScope scaffoldScope = (ScaffoldScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The flag goes second, ahead of the two Strings, with the ScaffoldScope taken
                // from invoke().
                return SharedLinkFilesScreenKt.renderScaffoldContent(function0, this.flag, string, string2, scaffoldScope, composer, n);
            }
            case 1: {
                object4 = (List)this.first;
                boolean bl = this.flag;
                Function0 function0 = (Function0)this.second;
                Function0 function02 = (Function0)this.third;
                ColumnScope columnScope = (ColumnScope)object;
                Composer composer = (Composer)object2;
                int n = (Integer)object3;
                // The List and flag lead, followed by the two Function0 callbacks and the
                // ColumnScope.
                return PermissionRequestBottomSheetKt.bottomSheetContent((List)object4, bl, function0, function02, columnScope, composer, n);
            }
            case 0: 
        }
        object4 = (Shape)this.first;
        boolean bl = this.flag;
        Function3 composableFunction32 = (Function3)this.second;
        Function3 composableFunction33 = (Function3)this.third;
        Modifier modifier2 = (Modifier)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        // Variant 0: the flag leads and the Shape, the two Function3 values and the incoming
        // Modifier follow.
        return ModifierExtKt.shimmerPlaceholderModifier(bl, (Shape)object4, composableFunction32, composableFunction33, modifier2, composer, n);
    }
}
