/*
 * Packs fourteen composable call sites into one Function3 object. A constructor stores an integer
 * selector and three captured objects. invoke receives a receiver scope, key or Modifier, a
 * Composer and an Integer, switches on the selector, and forwards all six values to one screen
 * function. The captured objects are typed only as Object, so each selector relies on the caller
 * having stored the exact types its branch casts to. A mismatch fails with ClassCastException when
 * invoke runs, not at construction.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.ui.player.audio.LanguageBadgeKt;
import com.soltetec.diskpanda.core.ui.player.theme.BadgePalette;
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkUiState;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListFileItemDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.navigation.AddBookToBookGroupNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.OfflineMediaListNavKey;
import com.soltetec.diskpanda.feature.theater.impl.navigation.AddBookToBookGroupEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.FestivalDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterStackRootNavBindings;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailInfo;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.widget.MusicPlayBackgroundAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import holder.ComposableHolder;

import model.ChannelRenewParams;

public final class ScreenRouteLambda implements Function3 {
    /**
     * Branch selector read by invoke. Values 0 to 12 each pick a dedicated branch, and any other
     * value, negatives included, falls to the language badge branch.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind. For example, it is a ChannelRenewParams
     * for kind 0, a Navigator for kinds 3, 4 and 10, and a Function5 for kind 5.
     */
    public final Object state;
    /**
     * The second and third captured values are argument and extra. Kinds 3 and 8 pass extra ahead
     * of argument to their targets, so which slot a value is stored in matters, not the target's
     * parameter order.
     */
    public final Object argument;
    public final Object extra;

    /**
     * Stores the values in slot order: obj becomes state, obj2 becomes argument and obj3 becomes
     * extra. The second constructor uses a different order, so choose the one that matches how the
     * chosen branch reads its slots.
     */
    public ScreenRouteLambda(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.state = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // functions.ComposableArticleSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch unboxes obj3 with intValue, so a null third argument throws
        // NullPointerException. The receiver and the Composer are only cast, and the target's
        // return value is returned unchanged.
        switch (this.kind) {
            case 0:
                return TestSpeedScreenKt.populateFooterItem((ChannelRenewParams) this.state, (Function1) this.argument, (Function0) this.extra, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return CopyLinkScreenKt.linkItemRow((CopyLinkUiState) this.state, (Function1) this.argument, (Function1) this.extra, (SharedLinkItem) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SharedLinkScreenKt.sharedLinkRowItem((SharedLinkUiState) this.state, (Function1) this.argument, (Function1) this.extra, (SharedLinkItem) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return AddBookToBookGroupEntryProviderKt.renderAddBookToBookGroupEntry((Navigator) this.state, (Function0) this.extra, (Function4) this.argument, (AddBookToBookGroupNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return FestivalDetailEntryProviderKt.festivalDetailScreenContent((Navigator) this.state, (Function5) this.argument, (TheaterStackRootNavBindings) this.extra, (FestivalDetailNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                // Worked case: kind 5 sends state as the Function5, argument as the
                // FestivalDetailNavKey and extra as the Navigator, and here obj is cast to a
                // Modifier rather than a scope or key.
                return FestivalDetailEntryProviderKt.festivalDetailContent((Function5) this.state, (FestivalDetailNavKey) this.argument, (Navigator) this.extra, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return AddBookToBookGroupScreenKt.renderAddBookToBookGroupList((androidx.paging.compose.LazyPagingItems) this.state, (Function4) this.argument, (AddBookToBookGroupViewModel) this.extra, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return MovieDetailScreenKt.mainContentItem((MovieDetailInfo) this.state, (Function1) this.argument, (Function1) this.extra, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return MovieDetailScreenKt.animatedContentItem((AnimatedVisibilityScope) this.state, (MovieDetailInfo) this.extra, (Function1) this.argument, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return MovieDetailScreenKt.bindFiles((List) this.state, (Function1) this.argument, (Function1) this.extra, (LazyListScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return OfflineMediaListEntryProviderKt.offlineMediaListScreenContent((Navigator) this.state, (Function3) this.argument, (OfflineMediaListPlatformPort) this.extra, (OfflineMediaListNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return OfflineMediaListScreenKt.fileItemContent((OfflineMediaListViewModel) this.state, (OfflineMediaListFileItemDto) this.argument, (OfflineMediaListAppCallbacks) this.extra, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                // This RowScope is the Glance one, a different type from the foundation RowScope
                // that the default branch casts to.
                return MusicPlayBackgroundAppWidget.buildControlRow((State) this.state, (MusicPlayWidgetRepository) this.argument, (FilePreviewModel) this.extra, (androidx.glance.layout.RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Reached for any kind outside 0 to 12. It casts state and extra to String and
            // argument to BadgePalette.
            default:
                return LanguageBadgeKt.renderLanguageBadgeContent((String) this.state, (BadgePalette) this.argument, (String) this.extra, (RowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Alternate constructor that puts obj2 into extra and the ComposableHolder into argument, the
     * reverse of the first constructor's order for those two slots.
     */
    public ScreenRouteLambda(Object obj, Object obj2, ComposableHolder composableHolder, int i) {
        this.kind = i;
        this.state = obj;
        this.extra = obj2;
        this.argument = composableHolder;
    }
}
