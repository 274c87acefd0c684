/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. Each instance keeps
 * an integer tag that is fixed at construction. invoke switches on that tag, casts the argument to
 * the type the chosen target expects, forwards it to one static function in the music, offline,
 * payment or photo features, and returns that function's result. The instance holds no other
 * state, so one instance can be reused. The tag and the argument type must agree, because a
 * mismatched argument fails with ClassCastException at the cast, before the target runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.navigation3.runtime.NavKey;

import com.soltetec.diskpanda.core.database.session.UserSessionGraph;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.ComposableSingletons$UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverAction;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigation;
import com.soltetec.diskpanda.feature.offline.impl.internal.OfflineFileActionCoordinator;
import com.soltetec.diskpanda.feature.offline.impl.navigation.OfflineMoreActionNavKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.ComposableSingletons$OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineFileExportRules;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.ComposableSingletons$FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.ComposableSingletons$PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayBillingPeriod;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayPlanTab;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.ComposableSingletons$SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory;
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGridKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenDispatchFunction implements Function1 {
    /**
     * Selects the target in invoke and is public final, so an instance always forwards to the same
     * function. Values 0 through 28 pick a listed case, and every other value, including 29 and
     * negatives, falls to the default branch.
     */
    public final int $$type;

    public ScreenDispatchFunction(int type) {
        this.$$type = type;
    }

    @Override
    public final Object invoke(Object p) {
        // The switch dispatches on the tag alone and never inspects the argument before the cast.
        // For example, tag 13 given a String throws ClassCastException instead of reaching
        // OfflineHubScreenKt.contentType.
        switch ($$type) {
            case 0:
                // Tags 0 and 1 both take a MusicTopTracksFileItem, so swapping them still runs
                // without error and only changes which function receives the item.
                return MusicTopTracksScaffoldKt.fileItemId((MusicTopTracksFileItem) p);
            case 1:
                return MusicTopTracksScaffoldKt.fileItemKey((MusicTopTracksFileItem) p);
            case 2:
                // Tags 2, 28 and the default branch all take a LazyGridItemSpanScope, so the cast
                // cannot tell them apart and the tag alone decides which span function runs.
                return MusicTopTracksScaffoldKt.headerGridSpan((LazyGridItemSpanScope) p);
            case 3:
                return ComposableSingletons$UpdateMusicListCoverScreenKt.onAction(
                        (UpdateMusicListCoverAction) p);
            case 4:
                return UpdateMusicListCoverScreenKt.ignoreSearchTitle((String) p);
            case 5:
                return UpdateMusicListCoverScreenKt.ignoreSearchArtist((String) p);
            case 6:
                return OfflineFileActionCoordinator.onDeleteError((Throwable) p);
            case 7:
                return OfflineMoreActionNavKt.isOfflineMoreActionNavKey((NavKey) p);
            case 8:
                return OfflineFileFolderScreenKt.previewRowDisplay((OfflineFileFolderItem) p);
            case 9:
                return OfflineFileFolderScreenKt.noOpRowAction((OfflineFileFolderItem) p);
            case 10:
                return OfflineFileFolderScreenKt.noOpRowClick((OfflineFileFolderItem) p);
            case 11:
                return ComposableSingletons$OfflineHubScreenKt.offlineHubNavigationLambda(
                        (OfflineHubNavigation) p);
            case 12:
                return ComposableSingletons$OfflineHubScreenKt.offlineHubListLambda((List) p);
            case 13:
                // A null argument passes this cast and reaches the target as null, and an int
                // passed through Function1 arrives boxed as an Integer.
                return OfflineHubScreenKt.contentType((Integer) p);
            case 14:
                return OfflineHubScreenKt.indexKey((Integer) p);
            case 15:
                return OfflineFileExportRules.isRegularFile((File) p);
            case 16:
                return OfflineMoreActionScreenKt.showToast((String) p);
            case 17:
                return OfflineMoreActionScreenKt.configureLinearProgress((ui.MusicPlayUiState2) p);
            case 18:
                return ComposableSingletons$FebCoinPayDialogScreenKt.emptyLambdaWithIndex(
                        (Integer) p);
            case 19:
                return ComposableSingletons$PayDialogScreenKt.defaultOnTabSelected((PayPlanTab) p);
            case 20:
                return ComposableSingletons$PayDialogScreenKt.defaultOnBillingPeriodSelected(
                        (PayBillingPeriod) p);
            case 21:
                // Tags 21, 22 and 23 share the GraphicsLayerScope parameter type and differ only
                // in which PayDialogScreenKt function they reach.
                return PayDialogScreenKt.configureBillingLayer((GraphicsLayerScope) p);
            case 22:
                return PayDialogScreenKt.configureRowLayer((GraphicsLayerScope) p);
            case 23:
                return PayDialogScreenKt.configureTabLayer((GraphicsLayerScope) p);
            case 24:
                return ComposableSingletons$SpacePaymentDialogScreenKt.emptyLambda1(
                        (Integer) p);
            case 25:
                // Tags 25 and 26 both pass a UserSessionGraph to PhotoCachePagerFactory, one to
                // timelineCacheFor and one to albumCacheFor.
                return PhotoCachePagerFactory.timelineCacheFor((UserSessionGraph) p);
            case 26:
                return PhotoCachePagerFactory.albumCacheFor((UserSessionGraph) p);
            case 27:
                return PhotoPagingGridKt.noopGridContent((LazyGridScope) p);
            case 28:
                return PhotoPagingGridKt.photoItemSpan((LazyGridItemSpanScope) p);
            // Catch-all branch: any tag outside 0 to 28 lands here, so an unexpected tag calls
            // fullLineSpan instead of failing, as long as the argument is a LazyGridItemSpanScope.
            default:
                return AlbumDetailScreenKt.fullLineSpan((LazyGridItemSpanScope) p);
        }
    }
}
