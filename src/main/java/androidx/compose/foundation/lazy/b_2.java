/*
 * Packs the arguments of one of twelve composable calls into one function object, so the call can
 * be replayed later with a composer and a change-flag argument. Each constructor fixes the
 * selector a and spreads its parameters over the shared slots b, c, d, g, h, i, j, k and l_2, plus
 * the two ints e and f. invoke then switches on a, casts each slot back to the type that case
 * expects, and forwards everything to one target. The slot layout differs from case to case, so a
 * constructor and the case it selects must agree on which slot holds which value. Cases 0 and 1
 * return Unit; every other case returns its target's result.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.gestures.FlingBehavior;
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
 * Every field is final and set once in a constructor, so each invocation of the same instance
 * passes the same captured values. Only the composer and the change-flag argument vary between
 * calls.
 */
public final class b_2 implements kotlin.jvm.functions.Function2 {
    // Selects which composable call invoke forwards the captured values to.
    public final int a;
    /**
     * Int slot that every case forwards. Cases 0 and 1 first OR in the low bit. In case 3 it
     * carries the constructor's firstNumber rather than change flags.
     */
    public final int e;
    /**
     * Usually the Modifier for the target. Case 3 stores a sheet state here, case 8 a back
     * callback, and the default case the title string.
     */
    public final Object b;
    /**
     * Holds something different in almost every case (list state, back callback, icon set, link
     * id, visibility scope, preview model, state object), so only a fixes its meaning.
     */
    public final Object g;
    /**
     * The one boolean slot. Every case forwards it unchanged, but at a position that differs per
     * target.
     */
    public final boolean c;
    /**
     * d, h, i, j, k and l_2 are untyped slots whose runtime type depends on a. If a constructor
     * and the case it selects disagree on a slot's type, the cast inside invoke throws
     * ClassCastException.
     */
    public final Object d;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l_2;
    /**
     * Second int forwarded to the target. Most constructors call it defaults; the case-3
     * constructor calls it secondNumber.
     */
    public final int f;

    /**
     * Builds the default-case instance with a = 11. The parameters arrive in the same order the
     * default branch later passes them on, with changed first and defaults after the app
     * callbacks.
     */
    public b_2(int changed, String title, String subtitle, boolean enabled, OfflineMediaListViewModel viewModel,
            androidx.compose.animation.AnimatedVisibilityScope contentPadding, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function3 itemContent, kotlin.jvm.functions.Function2 topBarContent,
            OfflineMediaListAppCallbacks appCallbacks, int defaults) {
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
     * composerArg must be a Composer. changedArg is ignored by cases 0 and 1; every other case
     * unboxes it from an Integer, so a null there throws NullPointerException during unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any a outside 0 to 10 falls to the default branch, which reads the layout written by the
        // a = 11 constructor.
        switch (a) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                j0_2 listState = (j0_2) g;
                y1_2 contentPadding = (y1_2) d;
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) h;
                androidx.compose.ui.Alignment.Vertical alignment = (androidx.compose.ui.Alignment.Vertical) i;
                FlingBehavior flingBehavior = (FlingBehavior) j;
                androidx.compose.foundation.v_2 overscrollEffect = (androidx.compose.foundation.v_2) k;
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) l_2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // e | 1 forces the lowest bit on before the value goes through N. For example, e =
                // 6 becomes 7, while e = 7 stays 7. changedArg plays no part here.
                int updatedChanged = androidx.compose.runtime.i_2.N(e | 1);
                tj.l.b(modifier, listState, contentPadding, arrangement, alignment, flingBehavior, c, overscrollEffect,
                        content, composer, updatedChanged, f);
                // The target's own result is discarded; this case returns Unit after the call.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) g;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                a1_2 shape = (a1_2) h;
                androidx.compose.material3.j0_2 colors = (androidx.compose.material3.j0_2) i;
                androidx.compose.material3.o0_2 containerColor = (androidx.compose.material3.o0_2) j;
                androidx.compose.foundation.j0_2 navigationIcon = (androidx.compose.foundation.j0_2) k;
                y1_2 contentPadding = (y1_2) d;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) l_2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Same flag handling as case 0: a captured e of 4 reaches N as 5.
                int updatedChanged = androidx.compose.runtime.i_2.N(e | 1);
                eb_2.b(onBack, modifier, c, shape, colors, containerColor, navigationIcon, contentPadding, content,
                        composer, updatedChanged, f);
                return kotlin.Unit.INSTANCE;
            }
            // From this case on, the incoming flags come from changedArg rather than from e, and
            // the target's return value is passed straight back to the caller of invoke.
            case 2: {
                FebTransferLinksIconSet iconSet = (FebTransferLinksIconSet) g;
                androidx.paging.compose.LazyPagingItems linkItems = (androidx.paging.compose.LazyPagingItems) d;
                kotlin.jvm.functions.Function1 onLinkAction = (kotlin.jvm.functions.Function1) l_2;
                kotlin.jvm.functions.Function0 onFilterClick = (kotlin.jvm.functions.Function0) h;
                kotlin.jvm.functions.Function1 onEditLink = (kotlin.jvm.functions.Function1) i;
                kotlin.jvm.functions.Function0 onCreateLink = (kotlin.jvm.functions.Function0) j;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) k;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // Argument order mirrors the case-2 constructor: the boolean leads, and e and f
                // sit between the modifier and the composer.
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
                kotlin.jvm.functions.Function0 onUploadClick = (kotlin.jvm.functions.Function0) l_2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // Here the two ints are interleaved with the strings: e goes after secondDetail
                // and f after thirdDetail, mirroring the case-3 constructor. Swapping the slots
                // would change what the target receives at those positions.
                return TransferDetailScreenKt.v(sheetState, linkId, instanceKey, firstDetail, secondDetail, e,
                        thirdDetail, f, c, iconSet, onUploadClick, composer, changed);
            }
            // Reached through the kind-taking constructor with kind 4. In this case j is read as a
            // Function1 and k as a Function2.
            case 4: {
                androidx.compose.animation.AnimatedVisibilityScope contentPadding = (androidx.compose.animation.AnimatedVisibilityScope) g;
                androidx.paging.compose.LazyPagingItems fileItems = (androidx.paging.compose.LazyPagingItems) d;
                Set expandedIds = (Set) h;
                kotlin.jvm.functions.Function1 onCopyIdTap = (kotlin.jvm.functions.Function1) l_2;
                kotlin.jvm.functions.Function1 onDetailTap = (kotlin.jvm.functions.Function1) i;
                kotlin.jvm.functions.Function1 onComposerReady = (kotlin.jvm.functions.Function1) j;
                kotlin.jvm.functions.Function2 onNavParentTapped = (kotlin.jvm.functions.Function2) k;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                return FileListContentKt.r(contentPadding, fileItems, c, expandedIds, onCopyIdTap, onDetailTap,
                        onComposerReady, onNavParentTapped, modifier, e, f, composer, changed);
            }
            // Also built by the kind-taking constructor, here with kind 5. Compared with case 4, j
            // and k swap roles: j is read as a Function2 and k as a Function1.
            case 5: {
                androidx.compose.animation.AnimatedVisibilityScope contentPadding = (androidx.compose.animation.AnimatedVisibilityScope) g;
                StarredViewModel viewModel = (StarredViewModel) d;
                kotlin.jvm.functions.Function0 onNavigateBack = (kotlin.jvm.functions.Function0) h;
                kotlin.jvm.functions.Function1 onMoveFile = (kotlin.jvm.functions.Function1) l_2;
                kotlin.jvm.functions.Function1 onRenameFile = (kotlin.jvm.functions.Function1) i;
                kotlin.jvm.functions.Function2 onMultiRename = (kotlin.jvm.functions.Function2) j;
                kotlin.jvm.functions.Function1 onComposerReady = (kotlin.jvm.functions.Function1) k;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                return StarredScreenKt.c(contentPadding, viewModel, c, onNavigateBack, onMoveFile, onRenameFile,
                        onMultiRename, onComposerReady, modifier, e, f, composer, changed);
            }
            case 6: {
                FilePreviewModel previewModel = (FilePreviewModel) g;
                String fileId = (String) d;
                String fileName = (String) h;
                ReaderDownloadUiState downloadState = (ReaderDownloadUiState) i;
                kotlin.jvm.functions.Function0 startPdfDownload = (kotlin.jvm.functions.Function0) j;
                kotlin.jvm.functions.Function0 maybeAutoStart = (kotlin.jvm.functions.Function0) k;
                kotlin.jvm.functions.Function0 retryFromUi = (kotlin.jvm.functions.Function0) l_2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // The boolean goes third, between fileId and fileName, the same place it takes in
                // the case-6 constructor.
                return PdfNativePreviewKt.b(previewModel, fileId, c, fileName, downloadState, startPdfDownload,
                        maybeAutoStart, retryFromUi, modifier, e, f, composer, changed);
            }
            // In this case d holds a callback rather than data, and l_2 is forwarded ahead of it
            // as the first callback.
            case 7: {
                MediaListFilterData filterData = (MediaListFilterData) g;
                kotlin.jvm.functions.Function1 onFilterApply = (kotlin.jvm.functions.Function1) l_2;
                kotlin.jvm.functions.Function1 onTypeToggle = (kotlin.jvm.functions.Function1) d;
                kotlin.jvm.functions.Function1 onGenreToggle = (kotlin.jvm.functions.Function1) h;
                kotlin.jvm.functions.Function1 onCountryToggle = (kotlin.jvm.functions.Function1) i;
                kotlin.jvm.functions.Function1 onYearToggle = (kotlin.jvm.functions.Function1) j;
                kotlin.jvm.functions.Function1 onClear = (kotlin.jvm.functions.Function1) k;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                return MoviesScreenKt.w(c, filterData, onFilterApply, onTypeToggle, onGenreToggle, onCountryToggle,
                        onYearToggle, onClear, modifier, e, f, composer, changed);
            }
            case 8: {
                kotlin.jvm.functions.Function0 backListener = (kotlin.jvm.functions.Function0) b;
                Navigator navClient = (Navigator) g;
                kotlin.jvm.functions.Function3 title = (kotlin.jvm.functions.Function3) d;
                kotlin.jvm.functions.Function0 discSpace = (kotlin.jvm.functions.Function0) h;
                kotlin.jvm.functions.Function1 onItemSelected = (kotlin.jvm.functions.Function1) l_2;
                kotlin.jvm.functions.Function0 autoModel = (kotlin.jvm.functions.Function0) i;
                kotlin.jvm.functions.Function1 onFilterChange = (kotlin.jvm.functions.Function1) j;
                kotlin.jvm.functions.Function0 hideAtBottom = (kotlin.jvm.functions.Function0) k;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // This target takes no Modifier. b carries the back callback and is passed second,
                // right after the boolean.
                return MusicScreenKt.g(c, backListener, navClient, title, discSpace, onItemSelected, autoModel,
                        onFilterChange, hideAtBottom, e, f, composer, changed);
            }
            case 9: {
                String mediaId = (String) g;
                String title = (String) d;
                String subtitle = (String) h;
                MusicPlayState playState = (MusicPlayState) i;
                kotlin.jvm.functions.Function1 onSeek = (kotlin.jvm.functions.Function1) l_2;
                kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) j;
                kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) k;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // The boolean is passed fifth, after the play state, rather than leading or
                // following the first argument as in most other cases.
                return MusicPlayScreenKt.I(mediaId, title, subtitle, playState, c, onSeek, onPrevious, onNext,
                        modifier, e, f, composer, changed);
            }
            case 10: {
                TestSpeedUiState state = (TestSpeedUiState) g;
                kotlin.jvm.functions.Function0 startScan = (kotlin.jvm.functions.Function0) d;
                kotlin.jvm.functions.Function0 resetHistory = (kotlin.jvm.functions.Function0) h;
                kotlin.jvm.functions.Function0 toggleRun = (kotlin.jvm.functions.Function0) i;
                kotlin.jvm.functions.Function1 upload = (kotlin.jvm.functions.Function1) l_2;
                kotlin.jvm.functions.Function1 download = (kotlin.jvm.functions.Function1) j;
                kotlin.jvm.functions.Function1 onOptionChange = (kotlin.jvm.functions.Function1) k;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) b;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // Layout matches the case-10 constructor: d carries the first callback, and l_2 is
                // forwarded before j and k.
                return TestSpeedScreenKt.h(state, startScan, c, resetHistory, toggleRun, upload, download,
                        onOptionChange, modifier, e, f, composer, changed);
            }
            default: {
                String title = (String) b;
                String subtitle = (String) g;
                OfflineMediaListViewModel viewModel = (OfflineMediaListViewModel) d;
                androidx.compose.animation.AnimatedVisibilityScope contentPadding = (androidx.compose.animation.AnimatedVisibilityScope) h;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) i;
                kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) j;
                kotlin.jvm.functions.Function2 topBarContent = (kotlin.jvm.functions.Function2) k;
                OfflineMediaListAppCallbacks appCallbacks = (OfflineMediaListAppCallbacks) l_2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only this target receives e as its first argument, with f placed after the app
                // callbacks, matching the order of the a = 11 constructor.
                return OfflineMediaListScreenKt.h(e, title, subtitle, c, viewModel, contentPadding, onBack,
                        itemContent, topBarContent, appCallbacks, f, composer, changed);
            }
        }
    }

    /**
     * Shared constructor for cases 4 and 5. kind is copied into a without any check, and it alone
     * decides whether the values reach FileListContentKt.r (kind 4) or StarredScreenKt.c (kind 5).
     * firstFunction and secondFunction land in j and k, which those two cases cast to different
     * Function types.
     */
    public b_2(androidx.compose.animation.AnimatedVisibilityScope contentPadding, Object items, boolean enabled, Object selection,
            kotlin.jvm.functions.Function1 firstCallback, kotlin.jvm.functions.Function1 secondCallback, br.e_2 firstFunction, br.e_2 secondFunction,
            androidx.compose.ui.Modifier modifier, int changed, int defaults, int kind) {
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
     * Case-3 constructor. The two ints go into e and f, the slots that hold change flags and
     * defaults in the other cases.
     */
    public b_2(r4_2 sheetState, String linkId, String instanceKey, String firstDetail, String secondDetail,
            int firstNumber, String thirdDetail, int secondNumber, boolean enabled, TransferDetailIconSet iconSet,
            kotlin.jvm.functions.Function0 onUploadClick) {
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
     * Case-0 constructor. The horizontal arrangement goes in h and the vertical alignment in i,
     * the slots case 0 casts them from.
     */
    public b_2(androidx.compose.ui.Modifier modifier, j0_2 listState, y1_2 contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, FlingBehavior flingBehavior, boolean enabled,
            androidx.compose.foundation.v_2 overscrollEffect, kotlin.jvm.functions.Function1 content, int changed, int defaults) {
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

    /**
     * Case-10 constructor. startScan is stored in d and upload in l_2, the slots case 10 reads
     * them from.
     */
    public b_2(TestSpeedUiState state, kotlin.jvm.functions.Function0 startScan, boolean enabled, kotlin.jvm.functions.Function0 resetHistory, kotlin.jvm.functions.Function0 toggleRun,
            kotlin.jvm.functions.Function1 upload, kotlin.jvm.functions.Function1 download, kotlin.jvm.functions.Function1 onOptionChange, androidx.compose.ui.Modifier modifier, int changed,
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

    /**
     * Case-6 constructor. fileId goes in d and retryFromUi in l_2, matching the reads in case 6.
     */
    public b_2(FilePreviewModel previewModel, String fileId, boolean enabled, String fileName,
            ReaderDownloadUiState downloadState, kotlin.jvm.functions.Function0 startPdfDownload, kotlin.jvm.functions.Function0 maybeAutoStart, kotlin.jvm.functions.Function0 retryFromUi,
            androidx.compose.ui.Modifier modifier, int changed, int defaults) {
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

    /**
     * Case-9 constructor. onSeek goes in l_2 while onPrevious and onNext go in j and k, the slots
     * case 9 reads them from.
     */
    public b_2(String mediaId, String title, String subtitle, MusicPlayState playState, boolean enabled,
            kotlin.jvm.functions.Function1 onSeek, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onNext, androidx.compose.ui.Modifier modifier, int changed,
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
     * Case-1 constructor. onBack goes in g and contentPadding in d, matching the casts in case 1.
     */
    public b_2(kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier, boolean enabled, a1_2 shape,
            androidx.compose.material3.j0_2 colors, androidx.compose.material3.o0_2 containerColor,
            androidx.compose.foundation.j0_2 navigationIcon, y1_2 contentPadding, kotlin.jvm.functions.Function3 content, int changed,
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

    /**
     * Case-2 constructor. linkItems goes in d and onLinkAction in l_2, the slots case 2 reads.
     */
    public b_2(boolean enabled, FebTransferLinksIconSet iconSet, androidx.paging.compose.LazyPagingItems linkItems,
            kotlin.jvm.functions.Function1 onLinkAction, kotlin.jvm.functions.Function0 onFilterClick, kotlin.jvm.functions.Function1 onEditLink, kotlin.jvm.functions.Function0 onCreateLink, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.ui.Modifier modifier, int changed, int defaults) {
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

    /**
     * Case-7 constructor. onFilterApply is stored in l_2 and onTypeToggle in d, matching case 7.
     */
    public b_2(boolean enabled, MediaListFilterData filterData, kotlin.jvm.functions.Function1 onFilterApply, kotlin.jvm.functions.Function1 onTypeToggle,
            kotlin.jvm.functions.Function1 onGenreToggle, kotlin.jvm.functions.Function1 onCountryToggle, kotlin.jvm.functions.Function1 onYearToggle, kotlin.jvm.functions.Function1 onClear,
            androidx.compose.ui.Modifier modifier, int changed, int defaults) {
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
     * Case-8 constructor. It takes no Modifier, so b is reused for backListener.
     */
    public b_2(boolean enabled, kotlin.jvm.functions.Function0 backListener, Navigator navClient, kotlin.jvm.functions.Function3 title, kotlin.jvm.functions.Function0 discSpace,
            kotlin.jvm.functions.Function1 onItemSelected, kotlin.jvm.functions.Function0 autoModel, kotlin.jvm.functions.Function1 onFilterChange, kotlin.jvm.functions.Function0 hideAtBottom, int changed,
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
