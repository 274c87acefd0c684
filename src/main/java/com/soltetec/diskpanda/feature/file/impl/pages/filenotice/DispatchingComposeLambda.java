/*
 * Stores up to eight captured values and a changed-flags int, and re-runs one composable function
 * when called with a Composer and a per-call int. The caseId picks the target: 0 is
 * invokeFileNoticeScreen, 1 is renderFilePreviewNativePreviewPorts, 2 is
 * invokeEpisodeDetailScreen, 3 is invokeSubtitleListOverlay, 4 is createMovieListScreenEntry, and
 * any other value calls the ComposableLambda held in firstArg. Each constructor decides which slot
 * holds which value, and invoke reads the slots back in the order its target expects, so the two
 * must change together. Each target receives the stored flags along with the Composer and int
 * passed to invoke.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.Pair;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativePhotoViewPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.ProvideFilePreviewNativePreviewPortsKt;
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SubtitleListOverlayKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function8;

import androidx.compose.runtime.internal.ComposableLambda;

public final class DispatchingComposeLambda implements Function2 {
    /**
     * Slot fields are typed Object and cast back in invoke; slot names do not match call
     * positions, so case 2 passes secondArg before firstArg, and case 4 passes thirdArg before
     * secondArg.
     */
    public final Object fifthArg;
    public final Object thirdArg;
    public final Object eighthArg;

    public final Object fourthArg;

    public final Object sixthArg;

    public final Object seventhArg;
    /**
     * Selects the branch in invoke; the typed constructors fix 2, 3 and 4, while 0, 1 and the
     * default branch are reachable only through the general constructor.
     */
    public final int caseId;

    public final Object firstArg;

    public final Object secondArg;

    /**
     * Stored once at construction and handed to the target on every call; only the default branch
     * runs it through updateChangedFlags first.
     */
    public final int changedFlags;

    /**
     * Fixes caseId 2 and stores the DTO in firstArg but the first String in secondArg, because
     * invoke for case 2 passes secondArg first and then firstArg to invokeEpisodeDetailScreen.
     */
    public DispatchingComposeLambda(String secondArg, BindEpisodeBridgeDto bindEpisodeBridgeDto, String fifthArg, EpisodeDetailViewModel episodeDetailViewModel, kotlin.jvm.functions.Function0 thirdArg, Function1 fourthArg, Function4 composableFunction4, Function7 composableLambdaBlock, int changedFlags) {
        this.caseId = 2;
        this.firstArg = bindEpisodeBridgeDto;
        this.secondArg = secondArg;
        this.fifthArg = fifthArg;
        this.sixthArg = episodeDetailViewModel;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.seventhArg = composableFunction4;
        this.eighthArg = composableLambdaBlock;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 3; the parameters arrive in exactly the order invoke passes them to
     * invokeSubtitleListOverlay, so the LinkedHashMap sits in fifthArg and the Pair in sixthArg.
     */
    public DispatchingComposeLambda(String secondArg, String firstArg, LinkedHashMap linkedHashMap, Pair keyValuePair, Function1 fourthArg, Function2 seventhArg, kotlin.jvm.functions.Function0 thirdArg, kotlin.jvm.functions.Function0 eighthArg, int changedFlags) {
        this.caseId = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fifthArg = linkedHashMap;
        this.sixthArg = keyValuePair;
        this.fourthArg = fourthArg;
        this.seventhArg = seventhArg;
        this.thirdArg = thirdArg;
        this.eighthArg = eighthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId 4; the Function0 passed fifth lands in secondArg and the one passed second
     * lands in thirdArg, which matches invoke passing thirdArg and later secondArg to
     * createMovieListScreenEntry.
     */
    public DispatchingComposeLambda(CreateMovieListViewModel createMovieListViewModel, kotlin.jvm.functions.Function0 thirdArg, Function1 fourthArg, Function1 fifthArg, kotlin.jvm.functions.Function0 secondArg, Function1 sixthArg, Function9 engineCallback, Function3 composableArticleSlot, int changedFlags) {
        this.caseId = 4;
        this.firstArg = createMovieListViewModel;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = engineCallback;
        this.eighthArg = composableArticleSlot;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for any caseId, including 0, 1 and the default branch; the caller must place
     * each value in the slot whose cast in invoke expects that type, or invoke throws
     * ClassCastException.
     */
    public DispatchingComposeLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, Object seventhArg, Object eighthArg, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
        this.eighthArg = eighthArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Called with the Composer and a boxed int; unboxing a null changedArg throws
     * NullPointerException. Each branch returns whatever its target function returns.
     */
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            // Passes all eight slots in order, from firstArg as the FileNoticeViewModel through
            // eighthArg as a Function8, followed by the stored flags, Composer and int.
            case 0: {
                androidx.compose.runtime.Composer modifier = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return FileNoticeScreenKt.invokeFileNoticeScreen(
                        (FileNoticeViewModel) this.firstArg,
                        (String) this.secondArg,
                        (kotlin.jvm.functions.Function0) this.thirdArg,
                        (Function1) this.fourthArg,
                        (Function1) this.fifthArg,
                        (Function1) this.sixthArg,
                        (Function6) this.seventhArg,
                        (Function8) this.eighthArg,
                        changedFlags,
                        modifier,
                        intValue
                );
            }
            // Reads the slots in order as seven port objects followed by a Function2 in eighthArg.
            case 1: {
                androidx.compose.runtime.Composer modifier = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ProvideFilePreviewNativePreviewPortsKt.renderFilePreviewNativePreviewPorts(
                        (NativePhotoViewPort) this.firstArg,
                        (MetadataDetailPanePlatformPort) this.secondArg,
                        (MetadataDetailEmbeddedPlayerPort) this.thirdArg,
                        (MetadataDetailVideoInfoPort) this.fourthArg,
                        (FileDetailParentPathPort) this.fifthArg,
                        (FileDetailActionsPort) this.sixthArg,
                        (FileSwitchPlatformPort) this.seventhArg,
                        (Function2) this.eighthArg,
                        changedFlags,
                        modifier,
                        intValue
                );
            }
            // For example, after construction with ("a", dto, "b", vm, ...), this branch calls
            // invokeEpisodeDetailScreen("a", dto, "b", vm, ...), restoring the constructor's
            // order.
            case 2: {
                androidx.compose.runtime.Composer modifier = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return EpisodeDetailScreenKt.invokeEpisodeDetailScreen(
                        (String) this.secondArg,
                        (BindEpisodeBridgeDto) this.firstArg,
                        (String) this.fifthArg,
                        (EpisodeDetailViewModel) this.sixthArg,
                        (kotlin.jvm.functions.Function0) this.thirdArg,
                        (Function1) this.fourthArg,
                        (Function4) this.seventhArg,
                        (Function7) this.eighthArg,
                        changedFlags,
                        modifier,
                        intValue
                );
            }
            // Reads secondArg and firstArg as the two Strings, followed by the map and pair slots,
            // and puts eighthArg last after thirdArg.
            case 3: {
                androidx.compose.runtime.Composer modifier = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return SubtitleListOverlayKt.invokeSubtitleListOverlay(
                        (String) this.secondArg,
                        (String) this.firstArg,
                        (LinkedHashMap) this.fifthArg,
                        (Pair) this.sixthArg,
                        (Function1) this.fourthArg,
                        (Function2) this.seventhArg,
                        (kotlin.jvm.functions.Function0) this.thirdArg,
                        (kotlin.jvm.functions.Function0) this.eighthArg,
                        changedFlags,
                        modifier,
                        intValue
                );
            }
            // Mirrors the caseId 4 constructor: firstArg, thirdArg, fourthArg, fifthArg,
            // secondArg, sixthArg, seventhArg, eighthArg.
            case 4: {
                androidx.compose.runtime.Composer modifier = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return CreateMovieListScreenKt.createMovieListScreenEntry(
                        (CreateMovieListViewModel) this.firstArg,
                        (kotlin.jvm.functions.Function0) this.thirdArg,
                        (Function1) this.fourthArg,
                        (Function1) this.fifthArg,
                        (kotlin.jvm.functions.Function0) this.secondArg,
                        (Function1) this.sixthArg,
                        (Function9) this.seventhArg,
                        (Function3) this.eighthArg,
                        changedFlags,
                        modifier,
                        intValue
                );
            }
            // Any caseId outside 0 to 4 treats firstArg as a ComposableLambda and forwards the
            // other seven slots as its arguments; a transformed flags value of 6 becomes 7 after
            // the OR, and 7 stays 7.
            default: {
                androidx.compose.runtime.Composer modifier = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forces bit 0 on after RecomposeScopeImplKt.updateChangedFlags transforms the stored flags, so the recomputed value
                // always has its low bit set.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                ((ComposableLambda) this.firstArg).invoke(this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, this.sixthArg, this.seventhArg, this.eighthArg, modifier, flags);
                // Returns the shared Unit.INSTANCE result object, since the lambda result is not used here.
                return Unit.INSTANCE;
            }
        }
    }
}
