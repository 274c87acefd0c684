package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.k2_2;
import androidx.compose.material3.eb_2;
import androidx.compose.material3.r4_2;
import androidx.compose.ui.graphics.a1_2;

import c1.y1_2;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.StarredViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayState;
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedUiState;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.Set;

/**
 * Holds the arguments of one of several composable calls so the call can be replayed later with a
 * fresh composer. Each constructor fixes the kind field and stores its arguments in the shared
 * slots, and invoke reads them back from the same slots for that kind.
 */
public final class b_2 implements pr.n_2 {
    // Selects which composable call invoke forwards the captured values to.
    public final int a;
    /**
     * The changed bit mask of the captured call. Kinds 0 and 1 set bit 0 on it before replaying,
     * while the other kinds pass it through unchanged alongside the caller's value.
     */
    public final int e;
    public final Object b;
    public final Object g;
    public final boolean c;
    public final Object d;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l_2;
    /**
     * The defaults bit mask of the captured call, always passed through to the target unchanged.
     */
    public final int f;

    public b_2(int changed, String title, String subtitle, boolean enabled, OfflineMediaListViewModel viewModel,
            androidx.compose.animation.o0_2 contentPadding, pr.a_2 onBack, pr.o_2 itemContent, pr.n_2 topBarContent,
            OfflineMediaListAppCallbacks appCallbacks, int defaults) {
        // Kind 11 has no case label of its own, so invoke sends it to the default branch. Any new
        // kind added above 10 would fall into that branch too unless it gets its own case.
        a = 11;
        this.e = changed;
        b = title;
        this.g = subtitle;
        this.c = enabled;
        this.d = viewModel;
        this.h = contentPadding;
        this.i = onBack;
        this.j = itemContent;
        this.k = topBarContent;
        this.l_2 = appCallbacks;
        this.f = defaults;
    }

    /**
     * Casts each slot back to the type its constructor stored there, then calls the target
     * composable. Putting a value into a different slot in a constructor without changing the
     * matching case here leads to a ClassCastException, or to arguments arriving in the wrong
     * positions.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (a) {
            case 0: {
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                j0_2 listState = (j0_2) g;
                y1_2 contentPadding = (y1_2) d;
                c1.g_2 arrangement = (c1.g_2) h;
                androidx.compose.ui.h_2 alignment = (androidx.compose.ui.h_2) i;
                k2_2 flingBehavior = (k2_2) j;
                androidx.compose.foundation.v_2 overscrollEffect = (androidx.compose.foundation.v_2) k;
                pr.k_2 content = (pr.k_2) l_2;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                // Setting bit 0 forces the replayed call to recompose instead of skipping. Only
                // kinds 0 and 1 do this here, and they return the unit value rather than the
                // target's result.
                int updatedChanged = androidx.compose.runtime.i_2.N(e | 1);
                tj.l.b(modifier, listState, contentPadding, arrangement, alignment, flingBehavior, c, overscrollEffect,
                        content, composer, updatedChanged, f);
                return br.c0_2.a;
            }
            case 1: {
                pr.a_2 onBack = (pr.a_2) g;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                a1_2 shape = (a1_2) h;
                androidx.compose.material3.j0_2 colors = (androidx.compose.material3.j0_2) i;
                androidx.compose.material3.o0_2 containerColor = (androidx.compose.material3.o0_2) j;
                androidx.compose.foundation.j0_2 navigationIcon = (androidx.compose.foundation.j0_2) k;
                y1_2 contentPadding = (y1_2) d;
                pr.o_2 content = (pr.o_2) l_2;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int updatedChanged = androidx.compose.runtime.i_2.N(e | 1);
                eb_2.b(onBack, modifier, c, shape, colors, containerColor, navigationIcon, contentPadding, content,
                        composer, updatedChanged, f);
                return br.c0_2.a;
            }
            case 2: {
                FebTransferLinksIconSet iconSet = (FebTransferLinksIconSet) g;
                androidx.paging.compose.c_2 linkItems = (androidx.paging.compose.c_2) d;
                pr.k_2 onLinkAction = (pr.k_2) l_2;
                pr.a_2 onFilterClick = (pr.a_2) h;
                pr.k_2 onEditLink = (pr.k_2) i;
                pr.a_2 onCreateLink = (pr.a_2) j;
                pr.a_2 onBack = (pr.a_2) k;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                // For kinds 2 through 11 the runtime's own changed value is unboxed from the
                // second argument. The target receives it after the stored masks.
                int changed = (Integer) changedArg;
                return FebTransferLinksScreenKt.g(c, iconSet, linkItems, onLinkAction, onFilterClick, onEditLink,
                        onCreateLink, onBack, modifier, e, f, composer, changed);
            }
            case 3: {
                r4_2 sheetState = (r4_2) b;
                String linkId = (String) g;
                String instanceKey = (String) d;
                String firstDetail = (String) h;
                String secondDetail = (String) i;
                String thirdDetail = (String) j;
                TransferDetailIconSet iconSet = (TransferDetailIconSet) k;
                pr.a_2 onUploadClick = (pr.a_2) l_2;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                // The argument order here does not follow slot order. firstNumber sits between
                // secondDetail and thirdDetail, and secondNumber comes before enabled, matching
                // the kind-3 constructor's parameter order.
                return TransferDetailScreenKt.v(sheetState, linkId, instanceKey, firstDetail, secondDetail, e,
                        thirdDetail, f, c, iconSet, onUploadClick, composer, changed);
            }
            case 4: {
                androidx.compose.animation.o0_2 contentPadding = (androidx.compose.animation.o0_2) g;
                androidx.paging.compose.c_2 fileItems = (androidx.paging.compose.c_2) d;
                Set expandedIds = (Set) h;
                pr.k_2 onCopyIdTap = (pr.k_2) l_2;
                pr.k_2 onDetailTap = (pr.k_2) i;
                pr.k_2 onComposerReady = (pr.k_2) j;
                pr.n_2 onNavParentTapped = (pr.n_2) k;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                return FileListContentKt.r(contentPadding, fileItems, c, expandedIds, onCopyIdTap, onDetailTap,
                        onComposerReady, onNavParentTapped, modifier, e, f, composer, changed);
            }
            case 5: {
                androidx.compose.animation.o0_2 contentPadding = (androidx.compose.animation.o0_2) g;
                StarredViewModel viewModel = (StarredViewModel) d;
                pr.a_2 onNavigateBack = (pr.a_2) h;
                pr.k_2 onMoveFile = (pr.k_2) l_2;
                pr.k_2 onRenameFile = (pr.k_2) i;
                pr.n_2 onMultiRename = (pr.n_2) j;
                pr.k_2 onComposerReady = (pr.k_2) k;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                return StarredScreenKt.c(contentPadding, viewModel, c, onNavigateBack, onMoveFile, onRenameFile,
                        onMultiRename, onComposerReady, modifier, e, f, composer, changed);
            }
            case 6: {
                FilePreviewModel previewModel = (FilePreviewModel) g;
                String fileId = (String) d;
                String fileName = (String) h;
                ReaderDownloadUiState downloadState = (ReaderDownloadUiState) i;
                pr.a_2 startPdfDownload = (pr.a_2) j;
                pr.a_2 maybeAutoStart = (pr.a_2) k;
                pr.a_2 retryFromUi = (pr.a_2) l_2;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                return PdfNativePreviewKt.b(previewModel, fileId, c, fileName, downloadState, startPdfDownload,
                        maybeAutoStart, retryFromUi, modifier, e, f, composer, changed);
            }
            case 7: {
                MediaListFilterData filterData = (MediaListFilterData) g;
                pr.k_2 onFilterApply = (pr.k_2) l_2;
                pr.k_2 onTypeToggle = (pr.k_2) d;
                pr.k_2 onGenreToggle = (pr.k_2) h;
                pr.k_2 onCountryToggle = (pr.k_2) i;
                pr.k_2 onYearToggle = (pr.k_2) j;
                pr.k_2 onClear = (pr.k_2) k;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                return MoviesScreenKt.w(c, filterData, onFilterApply, onTypeToggle, onGenreToggle, onCountryToggle,
                        onYearToggle, onClear, modifier, e, f, composer, changed);
            }
            case 8: {
                pr.a_2 backListener = (pr.a_2) b;
                Navigator navClient = (Navigator) g;
                pr.o_2 title = (pr.o_2) d;
                pr.a_2 discSpace = (pr.a_2) h;
                pr.k_2 onItemSelected = (pr.k_2) l_2;
                pr.a_2 autoModel = (pr.a_2) i;
                pr.k_2 onFilterChange = (pr.k_2) j;
                pr.a_2 hideAtBottom = (pr.a_2) k;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                return MusicScreenKt.g(c, backListener, navClient, title, discSpace, onItemSelected, autoModel,
                        onFilterChange, hideAtBottom, e, f, composer, changed);
            }
            case 9: {
                String mediaId = (String) g;
                String title = (String) d;
                String subtitle = (String) h;
                MusicPlayState playState = (MusicPlayState) i;
                pr.k_2 onSeek = (pr.k_2) l_2;
                pr.a_2 onPrevious = (pr.a_2) j;
                pr.a_2 onNext = (pr.a_2) k;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                return MusicPlayScreenKt.I(mediaId, title, subtitle, playState, c, onSeek, onPrevious, onNext,
                        modifier, e, f, composer, changed);
            }
            case 10: {
                TestSpeedUiState state = (TestSpeedUiState) g;
                pr.a_2 startScan = (pr.a_2) d;
                pr.a_2 resetHistory = (pr.a_2) h;
                pr.a_2 toggleRun = (pr.a_2) i;
                pr.k_2 upload = (pr.k_2) l_2;
                pr.k_2 download = (pr.k_2) j;
                pr.k_2 onOptionChange = (pr.k_2) k;
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) b;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                return TestSpeedScreenKt.h(state, startScan, c, resetHistory, toggleRun, upload, download,
                        onOptionChange, modifier, e, f, composer, changed);
            }
            default: {
                String title = (String) b;
                String subtitle = (String) g;
                OfflineMediaListViewModel viewModel = (OfflineMediaListViewModel) d;
                androidx.compose.animation.o0_2 contentPadding = (androidx.compose.animation.o0_2) h;
                pr.a_2 onBack = (pr.a_2) i;
                pr.o_2 itemContent = (pr.o_2) j;
                pr.n_2 topBarContent = (pr.n_2) k;
                OfflineMediaListAppCallbacks appCallbacks = (OfflineMediaListAppCallbacks) l_2;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
                int changed = (Integer) changedArg;
                // The target takes the stored changed mask first and the defaults mask near the
                // end. This matches the kind-11 constructor, whose first parameter is the changed
                // mask.
                return OfflineMediaListScreenKt.h(e, title, subtitle, c, viewModel, contentPadding, onBack,
                        itemContent, topBarContent, appCallbacks, f, composer, changed);
            }
        }
    }

    /**
     * Shared constructor for kinds 4 and 5, whose targets take the same slot layout. The caller
     * passes the kind explicitly.
     */
    public b_2(androidx.compose.animation.o0_2 contentPadding, Object items, boolean enabled, Object selection,
            pr.k_2 firstCallback, pr.k_2 secondCallback, br.e_2 firstFunction, br.e_2 secondFunction,
            androidx.compose.ui.r_2 modifier, int changed, int defaults, int kind) {
        a = kind;
        g = contentPadding;
        d = items;
        c = enabled;
        h = selection;
        l_2 = firstCallback;
        i = secondCallback;
        j = firstFunction;
        k = secondFunction;
        b = modifier;
        e = changed;
        f = defaults;
    }

    /**
     * Kind 3 stores its two int parameters in the mask slots e and f. invoke passes them back in
     * the same positions, not as changed or defaults masks.
     */
    public b_2(r4_2 sheetState, String linkId, String instanceKey, String firstDetail, String secondDetail,
            int firstNumber, String thirdDetail, int secondNumber, boolean enabled, TransferDetailIconSet iconSet,
            pr.a_2 onUploadClick) {
        a = 3;
        b = sheetState;
        this.g = linkId;
        this.d = instanceKey;
        this.h = firstDetail;
        this.i = secondDetail;
        this.e = firstNumber;
        this.j = thirdDetail;
        this.f = secondNumber;
        this.c = enabled;
        this.k = iconSet;
        this.l_2 = onUploadClick;
    }

    /**
     * Kind 0 replays a lazy list call that carries both an arrangement and an alignment.
     */
    public b_2(androidx.compose.ui.r_2 modifier, j0_2 listState, y1_2 contentPadding, c1.g_2 arrangement,
            androidx.compose.ui.h_2 alignment, k2_2 flingBehavior, boolean enabled,
            androidx.compose.foundation.v_2 overscrollEffect, pr.k_2 content, int changed, int defaults) {
        a = 0;
        b = modifier;
        this.g = listState;
        this.d = contentPadding;
        this.h = arrangement;
        this.i = alignment;
        this.j = flingBehavior;
        this.c = enabled;
        this.k = overscrollEffect;
        this.l_2 = content;
        this.e = changed;
        this.f = defaults;
    }

    public b_2(TestSpeedUiState state, pr.a_2 startScan, boolean enabled, pr.a_2 resetHistory, pr.a_2 toggleRun,
            pr.k_2 upload, pr.k_2 download, pr.k_2 onOptionChange, androidx.compose.ui.r_2 modifier, int changed,
            int defaults) {
        a = 10;
        this.g = state;
        this.d = startScan;
        this.c = enabled;
        this.h = resetHistory;
        this.i = toggleRun;
        this.l_2 = upload;
        this.j = download;
        this.k = onOptionChange;
        b = modifier;
        this.e = changed;
        this.f = defaults;
    }

    public b_2(FilePreviewModel previewModel, String fileId, boolean enabled, String fileName,
            ReaderDownloadUiState downloadState, pr.a_2 startPdfDownload, pr.a_2 maybeAutoStart, pr.a_2 retryFromUi,
            androidx.compose.ui.r_2 modifier, int changed, int defaults) {
        a = 6;
        this.g = previewModel;
        this.d = fileId;
        this.c = enabled;
        this.h = fileName;
        this.i = downloadState;
        this.j = startPdfDownload;
        this.k = maybeAutoStart;
        this.l_2 = retryFromUi;
        b = modifier;
        this.e = changed;
        this.f = defaults;
    }

    public b_2(String mediaId, String title, String subtitle, MusicPlayState playState, boolean enabled,
            pr.k_2 onSeek, pr.a_2 onPrevious, pr.a_2 onNext, androidx.compose.ui.r_2 modifier, int changed,
            int defaults) {
        a = 9;
        this.g = mediaId;
        this.d = title;
        this.h = subtitle;
        this.i = playState;
        this.c = enabled;
        this.l_2 = onSeek;
        this.j = onPrevious;
        this.k = onNext;
        b = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Kind 1 replays the material3 call. Its onBack is kept in slot g and its modifier in slot b.
     */
    public b_2(pr.a_2 onBack, androidx.compose.ui.r_2 modifier, boolean enabled, a1_2 shape,
            androidx.compose.material3.j0_2 colors, androidx.compose.material3.o0_2 containerColor,
            androidx.compose.foundation.j0_2 navigationIcon, y1_2 contentPadding, pr.o_2 content, int changed,
            int defaults) {
        a = 1;
        this.g = onBack;
        b = modifier;
        this.c = enabled;
        this.h = shape;
        this.i = colors;
        this.j = containerColor;
        this.k = navigationIcon;
        this.d = contentPadding;
        this.l_2 = content;
        this.e = changed;
        this.f = defaults;
    }

    public b_2(boolean enabled, FebTransferLinksIconSet iconSet, androidx.paging.compose.c_2 linkItems,
            pr.k_2 onLinkAction, pr.a_2 onFilterClick, pr.k_2 onEditLink, pr.a_2 onCreateLink, pr.a_2 onBack,
            androidx.compose.ui.r_2 modifier, int changed, int defaults) {
        a = 2;
        this.c = enabled;
        this.g = iconSet;
        this.d = linkItems;
        this.l_2 = onLinkAction;
        this.h = onFilterClick;
        this.i = onEditLink;
        this.j = onCreateLink;
        this.k = onBack;
        b = modifier;
        this.e = changed;
        this.f = defaults;
    }

    public b_2(boolean enabled, MediaListFilterData filterData, pr.k_2 onFilterApply, pr.k_2 onTypeToggle,
            pr.k_2 onGenreToggle, pr.k_2 onCountryToggle, pr.k_2 onYearToggle, pr.k_2 onClear,
            androidx.compose.ui.r_2 modifier, int changed, int defaults) {
        a = 7;
        this.c = enabled;
        this.g = filterData;
        this.l_2 = onFilterApply;
        this.d = onTypeToggle;
        this.h = onGenreToggle;
        this.i = onCountryToggle;
        this.j = onYearToggle;
        this.k = onClear;
        b = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Kind 8 has no modifier parameter, so slot b holds backListener.
     */
    public b_2(boolean enabled, pr.a_2 backListener, Navigator navClient, pr.o_2 title, pr.a_2 discSpace,
            pr.k_2 onItemSelected, pr.a_2 autoModel, pr.k_2 onFilterChange, pr.a_2 hideAtBottom, int changed,
            int defaults) {
        a = 8;
        this.c = enabled;
        b = backListener;
        this.g = navClient;
        this.d = title;
        this.h = discSpace;
        this.l_2 = onItemSelected;
        this.i = autoModel;
        this.j = onFilterChange;
        this.k = hideAtBottom;
        this.e = changed;
        this.f = defaults;
    }
}
