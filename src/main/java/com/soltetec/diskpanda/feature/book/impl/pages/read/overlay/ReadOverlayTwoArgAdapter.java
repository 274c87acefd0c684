/*
 * Holds a Function0 factory, a Function1 mapper and an int index, and exposes them as a
 * two-argument Kotlin function taking a Composer and an int. Each selector case calls a different
 * static handler, but all six receive the same five values in the same order: factory, mapper,
 * index, then the two call arguments. The index is fixed per instance, while the trailing int
 * comes with each call.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelArticlePinExpireDialogKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsCoverContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListSortSheetKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleFontOverlayKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadOverlayTwoArgAdapter implements Function2 {
    public final int selector;
    public final Function0 factory;
    public final Function1 mapper;
    public final int index;

    public ReadOverlayTwoArgAdapter(Function0 factory, Function1 mapper, int index, int selector) {
        this.selector = selector;
        this.factory = factory;
        this.mapper = mapper;
        this.index = index;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        // Selectors 0 to 4 have their own cases, and 5 or any other value falls to
        // recomposeFeedbackDialogWrapper. The second argument must be a non-null Integer because
        // it is unboxed before the call.
        switch (this.selector) {
            case 0:
                return ReadChooseTimerOverlayKt.recomposeCustomInputSheet(
                    this.factory, this.mapper, this.index,
                    (Composer) p0, ((Integer) p1).intValue());
            case 1:
                return ChannelArticlePinExpireDialogKt.recomposePicker(
                    this.factory, this.mapper, this.index,
                    (Composer) p0, ((Integer) p1).intValue());
            case 2:
                return MusicStackNavBindingsCoverContentKt.restartChooseCoverContentForEdit(
                    this.factory, this.mapper, this.index,
                    (Composer) p0, ((Integer) p1).intValue());
            case 3:
                return EditAudioListSortSheetKt.sortSheetSelectionContent(
                    this.factory, this.mapper, this.index,
                    (Composer) p0, ((Integer) p1).intValue());
            case 4:
                return ChooseSubtitleFontOverlayKt.rebuildChooseOverlay(
                    this.factory, this.mapper, this.index,
                    (Composer) p0, ((Integer) p1).intValue());
            default:
                return TestSpeedScreenKt.recomposeFeedbackDialogWrapper(
                    this.factory, this.mapper, this.index,
                    (Composer) p0, ((Integer) p1).intValue());
        }
    }

    /**
     * Takes mapper before factory, the reverse of the first constructor. Because the two parameter
     * types differ, Java overload resolution picks the constructor from the static types of the
     * first two arguments, and both constructors fill the same fields.
     */
    public ReadOverlayTwoArgAdapter(Function1 mapper, Function0 factory, int index, int selector) {
        this.selector = selector;
        this.mapper = mapper;
        this.factory = factory;
        this.index = index;
    }
}
