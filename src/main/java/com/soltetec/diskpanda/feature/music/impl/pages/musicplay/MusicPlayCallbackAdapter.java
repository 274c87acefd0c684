/*
 * Routes a single-argument callback to one of twenty-five helper functions in music, photo,
 * offline, share, search, theater, download and reader code, so one class can serve as the lambda
 * for many call sites. Each instance fixes a variant number and a wrapped Function1 when it is
 * constructed. invoke casts its argument to the type that variant expects and forwards it, with
 * the stored callback, to the chosen helper, returning that helper's result unchanged. Neither
 * field changes after construction, so an instance can be invoked any number of times.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.soltetec.diskpanda.core.model.BottomSelectItem;
import com.soltetec.diskpanda.core.model.IMDBInfo;
import com.soltetec.diskpanda.feature.book.impl.pages.read.compose.ReadEngineAndroidViewKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayMode;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed;
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderEvent;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto;
import com.soltetec.diskpanda.feature.photo.impl.navigation.ChooseAlbumCoverCropEffectKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGridKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverHostKt;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.service.DownloadService;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda class shared by several screens; [variant] picks the
 * function that receives the argument together with [callback].
 */
public final class MusicPlayCallbackAdapter implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 23 each map to one case, and every other value,
     * negative or above 23, falls to the reader frame-layout branch.
     */
    public final int variant;
    /**
     * Passed to every helper as is. This class never calls it itself, so when and how often it
     * fires is up to each helper.
     */
    public final Function1 callback;

    /**
     * The constructor takes callback first and variant second, the reverse of the field order. For
     * example, new MusicPlayCallbackAdapter(cb, 4) yields an adapter whose invoke expects a
     * MusicPlayMode.
     */
    public MusicPlayCallbackAdapter(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each branch casts p1 with no type check, so the wrong argument type for the variant
        // throws ClassCastException. Branches that unbox to long or boolean (1, 2, 8, 11) also
        // throw NullPointerException on null, while the Integer branches 3 and 13 pass a null
        // straight through.
        switch (variant) {
            case 0: {
                Function1 callback = this.callback;
                MusicPlaySpeed musicPlaySpeed = (MusicPlaySpeed) p1;
                return MusicPlayScreenKt.invokeRightSpeedAction(callback, musicPlaySpeed);
            }
            case 1: {
                Function1 callback = this.callback;
                // Trace: variant 1 with p1 = Long 42 unboxes to 42L and returns
                // musicContentLeftPanel(callback, 42L). Variant 2 takes the same path into
                // musicContentProgress.
                long longValue = (Long) p1;
                    return MusicPlayScreenKt.musicContentLeftPanel(callback, longValue);
            }
            case 2: {
                Function1 callback = this.callback;
                long longValue = (Long) p1;
                    return MusicPlayScreenKt.musicContentProgress(callback, longValue);
            }
            case 3:
                    // Argument order is not uniform. Here and in variants 6, 7, 13, 16, 17, 19, 20
                    // and the default, the value comes before the callback, so a new case must
                    // follow the target's signature rather than copy a neighbour.
                    return MusicPlayScreenKt.invokeIndexCallback((Integer) p1, this.callback);
            case 4: {
                Function1 callback = this.callback;
                MusicPlayMode musicPlayMode = (MusicPlayMode) p1;
                return MusicPlayScreenKt.invokeModeAction(callback, musicPlayMode);
            }
            case 5: {
                Function1 callback = this.callback;
                MusicNewAddHiResFileItem musicNewAddHiResFileItem = (MusicNewAddHiResFileItem) p1;
                return MusicNewAddHiResScreenKt.invokeFileItemAction(callback, musicNewAddHiResFileItem);
            }
            case 6: {
                Function1 callback = this.callback;
                String string = (String) p1;
                    return ReplaceMusicInfoScreenKt.onQueryTextChange(string, callback);
            }
            case 7: {
                Function1 callback = this.callback;
                String string = (String) p1;
                    return ReplaceMusicInfoScreenKt.onReplaceTextChange(string, callback);
            }
            case 8: {
                Function1 callback = this.callback;
                boolean booleanValue = (Boolean) p1;
                    return UpdateMusicListCoverScreenKt.onToggleCustom(callback, booleanValue);
            }
            case 9: {
                Function1 callback = this.callback;
                UpdateMusicListCoverChooseResult updateMusicListCoverChooseResult = (UpdateMusicListCoverChooseResult) p1;
                return UpdateMusicListCoverScreenKt.onChooseCover(callback, updateMusicListCoverChooseResult);
            }
            case 10: {
                Function1 callback = this.callback;
                OfflineFileFolderEvent offlineFileFolderEvent = (OfflineFileFolderEvent) p1;
                return OfflineFileFolderScreenKt.handleEvent(callback, offlineFileFolderEvent);
            }
            case 11: {
                Function1 callback = this.callback;
                boolean booleanValue = (Boolean) p1;
                    return ChooseAlbumCoverCropEffectKt.forwardCropResult(callback, booleanValue);
            }
            case 12: {
                // Variants 12 and 22 receive a Compose lazy scope (a LazyGridScope here, a
                // LazyListScope in 22) rather than a data value, so the adapter then acts as
                // lazy-layout content.
                LazyGridScope lazyGridScope = (LazyGridScope) p1;
                    return PhotoPagingGridKt.addTopItems(this.callback, lazyGridScope);
            }
            case 13: {
                Function1 callback = this.callback;
                Integer it = (Integer) p1;
                    return PhotoPagingGridKt.photoItemKey(it, callback);
            }
            case 14: {
                Function1 callback = this.callback;
                AlbumListDto albumListDto = (AlbumListDto) p1;
                return AlbumListScreenKt.navigateToAlbumDetail(callback, albumListDto);
            }
            case 15: {
                Function1 callback = this.callback;
                AlbumListDto albumListDto = (AlbumListDto) p1;
                    return MyAlbumsScreenKt.albumTabItemClick(callback, albumListDto);
            }
            case 16: {
                Function1 callback = this.callback;
                String string = (String) p1;
                    return ChooseMovieListCoverHostKt.reportLoadFailure(string, callback);
            }
            case 17: {
                Function1 callback = this.callback;
                IMDBInfo iMDBInfo = (IMDBInfo) p1;
                    return SearchStackNavBindingsHostPortImpl.onImdbInfoSelected(iMDBInfo, callback);
            }
            case 18: {
                Function1 callback = this.callback;
                FilePreviewModel filePreviewModel = (FilePreviewModel) p1;
                    return SearchStackNavBindingsHostPortImpl.onFilePreviewClick(callback, filePreviewModel);
            }
            case 19: {
                Function1 callback = this.callback;
                String string = (String) p1;
                    return ShareDialogScreenKt.invokeItCallback(string, callback);
            }
            case 20: {
                Function1 callback = this.callback;
                String string = (String) p1;
                    return ShareMemberDetailScreenKt.onUnshareFailed(string, callback);
            }
            case 21: {
                Function1 callback = this.callback;
                BottomSelectItem bottomSelectItem = (BottomSelectItem) p1;
                    return ShareMembersScreenKt.selectPermissionFromItem(callback, bottomSelectItem);
            }
            case 22: {
                Function1 callback = this.callback;
                LazyListScope lazyListScope = (LazyListScope) p1;
                    return TheaterHomeScreenKt.invokeInLazyRow(callback, lazyListScope);
            }
            case 23: {
                Function1 callback = this.callback;
                // DownloadBinder is nested in DownloadService. A null Throwable passes the cast
                // and reaches reportDeleteError unchanged.
                Throwable th = (Throwable) p1;
                    return DownloadService.DownloadBinder.reportDeleteError(callback, th);
            }
            // Catch-all for any variant not listed above. A mistyped variant number ends up here
            // and fails with ClassCastException unless p1 happens to be a Context.
            default: {
                Function1 callback = this.callback;
                Context context = (Context) p1;
                    return ReadEngineAndroidViewKt.createFrameLayout(context, callback);
            }
        }
    }
}
