/*
 * Holds every argument of a list-detail screen call, so the call can be made later with a Composer
 * and an int supplied by the caller. The index fixed at construction picks
 * updateMusicListDetailScreen for 0 and composeMusicListDetailScreen for any other value. Both
 * targets receive the same captured arguments in the same order, followed by the Composer and int
 * given to invoke.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicListSharedElementFrom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition lambda for the list detail screen; the index selects which screen function runs.
public final class ListDetailContentLambda implements Function2 {
    public final int fxMonitorScope;
    public final Function0 FileMonitor;
    public final Function3 ResourceMonitorService;
    public final Function2 installHookPatch;
    public final MusicListDetailViewModel invokeReflectMethodHandlerWithTryCatch;
    public final Function2 outputWithDebugLog;
    public final Modifier receiveWithMtuHandling;
    public final Function0 recordStartTimestamp;
    public final int replaceArrayMapHandler;
    public final MusicListSharedElementFrom sendOverSocket;
    public final int throwWithBase;
    public final Function1 validateContextValid;
    public final int versionCheckHandler;
    public final Function1 wrapPassthroughBacking;
    public final AnimatedVisibilityScope xorDecodeBuffer;

    /**
     * The index is the last parameter, i4, although it is stored first. The three ints before it
     * are stored in throwWithBase, replaceArrayMapHandler and versionCheckHandler in that order,
     * and invoke passes them on in the same order. For example, new ListDetailContentLambda(...,
     * 7, 8, 9, 0) calls updateMusicListDetailScreen with 7, 8 and 9.
     */
    public ListDetailContentLambda(AnimatedVisibilityScope animationScope, MusicListSharedElementFrom musicListSharedElementFrom, MusicListDetailViewModel musicListDetailViewModel, Function0 function0, Function0 function02, Function3 composableArticleSlot, Function2 function2, Function2 function22, Function1 function1, Function1 function12, Modifier modifier2, int i, int i2, int i3, int i4) {
        this.fxMonitorScope = i4;
        this.xorDecodeBuffer = animationScope;
        this.sendOverSocket = musicListSharedElementFrom;
        this.invokeReflectMethodHandlerWithTryCatch = musicListDetailViewModel;
        // Here function0 goes to recordStartTimestamp and function02 to FileMonitor, and invoke
        // forwards them in that order. Several parameters share a type (two Function0, two
        // Function2 and two Function1), so swapping any pair here would still compile but would
        // hand the screen the wrong callback.
        this.recordStartTimestamp = function0;
        this.FileMonitor = function02;
        this.ResourceMonitorService = composableArticleSlot;
        this.installHookPatch = function2;
        this.outputWithDebugLog = function22;
        this.validateContextValid = function1;
        this.wrapPassthroughBacking = function12;
        this.receiveWithMtuHandling = modifier2;
        this.throwWithBase = i;
        this.replaceArrayMapHandler = i2;
        this.versionCheckHandler = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast happens before the switch, so both branches share it, and a first
        // argument that is not a Composer fails here whatever the index.
        Composer composer = (Composer) obj;
        switch (this.fxMonitorScope) {
            case 0: {
                // Unboxing the second argument throws NullPointerException when it is null.
                int intValue = (Integer) obj2;
                AnimatedVisibilityScope animationScope = this.xorDecodeBuffer;
                MusicListSharedElementFrom music_list_shared_element_from = this.sendOverSocket;
                MusicListDetailViewModel music_list_detail_view_model = this.invokeReflectMethodHandlerWithTryCatch;
                Function0 function0 = this.recordStartTimestamp;
                Function0 function02 = this.FileMonitor;
                Function3 composableArticleSlot = this.ResourceMonitorService;
                Function2 function2 = this.installHookPatch;
                Function2 function22 = this.outputWithDebugLog;
                Function1 function1 = this.validateContextValid;
                Function1 function12 = this.wrapPassthroughBacking;
                Modifier modifier2 = this.receiveWithMtuHandling;
                int i = this.throwWithBase;
                // The argument order matches the constructor's parameter order exactly, then
                // appends the Composer and the int received by invoke.
                return MusicListDetailScreenKt.updateMusicListDetailScreen(animationScope, music_list_shared_element_from, music_list_detail_view_model, function0, function02, composableArticleSlot, function2, function22, function1, function12, modifier2, i, this.replaceArrayMapHandler, this.versionCheckHandler, composer, intValue);
            }
            // Every index other than 0 ends here, with the same argument list as case 0.
            default: {
                int intValue2 = (Integer) obj2;
                AnimatedVisibilityScope animationScope2 = this.xorDecodeBuffer;
                MusicListSharedElementFrom music_list_shared_element_from2 = this.sendOverSocket;
                MusicListDetailViewModel music_list_detail_view_model2 = this.invokeReflectMethodHandlerWithTryCatch;
                Function0 function03 = this.recordStartTimestamp;
                Function0 function04 = this.FileMonitor;
                Function3 composableArticleSlot2 = this.ResourceMonitorService;
                Function2 function23 = this.installHookPatch;
                Function2 function24 = this.outputWithDebugLog;
                Function1 function13 = this.validateContextValid;
                Function1 function14 = this.wrapPassthroughBacking;
                Modifier modifier22 = this.receiveWithMtuHandling;
                int i2 = this.throwWithBase;
                return MusicListDetailScreenKt.composeMusicListDetailScreen(animationScope2, music_list_shared_element_from2, music_list_detail_view_model2, function03, function04, composableArticleSlot2, function23, function24, function13, function14, modifier22, i2, this.replaceArrayMapHandler, this.versionCheckHandler, composer, intValue2);
            }
        }
    }
}
