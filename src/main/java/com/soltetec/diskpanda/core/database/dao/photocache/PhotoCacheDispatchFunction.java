package com.soltetec.diskpanda.core.database.dao.photocache;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.layout.l1;

import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl;
import com.soltetec.diskpanda.core.navigation.DiskPandaNavBackStackKt;
import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey;
import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression;
import com.soltetec.diskpanda.core.network.exception.ApiException;
import com.soltetec.diskpanda.core.network.exception.ServerException;
import com.soltetec.diskpanda.core.network.rx.RxSubscribersKt;
import com.soltetec.diskpanda.core.network.session.FallbackFebBoxSessionKeyCipher;
import com.soltetec.diskpanda.core.network.v2.FebBoxApiEncryptV2;
import com.soltetec.diskpanda.core.ui.player.icons.FlacLogoKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinSubDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubViewModel;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

// Single-argument function whose body is chosen by caseIndex.
public final class PhotoCacheDispatchFunction implements Function1 {
    public final int caseIndex;

    public PhotoCacheDispatchFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every index from 29 upward, and any negative index, lands on measuredSizeOf, so a wrong
        // index never throws here.
        switch (this.caseIndex) {
            // Each case casts obj to the type its target expects; a mismatched argument throws
            // ClassCastException.
            case 0: return PhotoCacheDao_Impl.invalidateAllAlbumContentQueriesStatement((SQLiteConnection) obj);
            case 1: return PhotoCacheDao_Impl.fileQueryCountStatement((SQLiteConnection) obj);
            case 2: return PhotoCacheDao_Impl.clearAlbumQueriesStatement((SQLiteConnection) obj);
            case 3: return PhotoCacheDao_Impl.deleteOrphanAlbumsStatement((SQLiteConnection) obj);
            // Cases 4 to 10 route into SurfaceCacheDao_Impl rather than the photo cache, so the
            // index space is shared across unrelated classes.
            case  4: return SurfaceCacheDao_Impl.deleteAllMedia2((SQLiteConnection) obj);
            case  5: return SurfaceCacheDao_Impl.deleteOrphanMediaRows((SQLiteConnection) obj);
            case  6: return SurfaceCacheDao_Impl.deleteAllSurfaceRows((SQLiteConnection) obj);
            case  7: return SurfaceCacheDao_Impl.countMedia((SQLiteConnection) obj);
            case  8: return SurfaceCacheDao_Impl.countVisibleSections((SQLiteConnection) obj);
            case  9: return SurfaceCacheDao_Impl.deleteTheaterRemoteSectionRows((SQLiteConnection) obj);
            case 10: return SurfaceCacheDao_Impl.countSurfaces((SQLiteConnection) obj);
            // Case 11 and the cases after it have nothing to do with the database, so renumbering
            // any case changes what every caller holding that index runs.
            case 11: return DiskPandaNavBackStackKt.isNull((DiskPandaNavKey) obj);
            case 12: return MainTabBottomBarSuppression.acceptSuppressedChange((Boolean) obj);
            // Cases 13 to 17 supply the default Rx subscriber callbacks; each expects its own
            // argument type, so passing the wrong one throws ClassCastException.
            case 13: return RxSubscribersKt.defaultOnNext(obj);
            case 14: return RxSubscribersKt.defaultOnError((Throwable) obj);
            case 15: return RxSubscribersKt.defaultOnApiError((ApiException) obj);
            case 16: return RxSubscribersKt.defaultOnSubscribe((Disposable) obj);
            case 17: return RxSubscribersKt.defaultOnServerError((ServerException) obj);
            case 18: return FallbackFebBoxSessionKeyCipher.ignoreKeystoreFailure((Exception) obj);
            // The Byte cast here unboxes nothing; a null obj is passed on as null.
            case 19: return FebBoxApiEncryptV2.formatByte((Byte) obj);
            case 20: return FlacLogoKt.drawFlacBlocks((DrawScope) obj);
            case 21: return AccountStackNavEntryProviderKt.toJson2(obj);
            case 22: return AccountStackNavEntryProviderKt.transactionsFromJson((String) obj);
            case 23: return AccountStackNavEntryProviderKt.toJsonList((List) obj);
            case 24: return AccountStackNavEntryProviderKt.channelSubUsersFromJson((String) obj);
            case 25: return FebCoinSubDialogEntryProviderKt.createFebCoinSubViewModel((FebCoinSubViewModel.Factory) obj);
            case 26: return ChannelSubScreenKt.unSubFirstSpan((LazyGridItemSpanScope) obj);
            case 27: return ChannelSubScreenKt.unSubTopCardSpan((LazyGridItemSpanScope) obj);
            case 28: return ChannelSubScreenKt.unSubLoadingSpan((LazyGridItemSpanScope) obj);
            default: return ChannelSubScreenKt.measuredSizeOf((l1) obj);
        }
    }
}
