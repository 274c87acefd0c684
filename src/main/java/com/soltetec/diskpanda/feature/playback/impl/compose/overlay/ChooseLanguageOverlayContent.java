/*
 * Wraps a deferred call to one of two language-picker composables in a two-argument function
 * object that Compose can invoke later with a Composer. Which constructor is used fixes variant.
 * invoke switches on variant and replays the stored language, callbacks, modifier and flag masks
 * into the matching composable. Both paths return Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.settings.impl.pages.chooselanguage.ChooseLanguageScreenKt;

import kotlin.Unit;

/**
 * Implements Function2 so the object can serve as a composable restart lambda taking a Composer
 * and an int.
 */
public final class ChooseLanguageOverlayContent implements kotlin.jvm.functions.Function2 {

    // 0 calls the subtitle language overlay, any other value the settings language screen.
    public final int variant;
    /**
     * Language currently marked as chosen; it is passed unchanged to whichever composable runs.
     */
    public final String selectedLanguage;
    public final kotlin.jvm.functions.Function1 onLanguageSelected;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Modifier modifier;
    /**
     * Compose changed-parameter bit mask taken from the original call; invoke sets bit 0 of it
     * again before each replay.
     */
    public final int changedFlags;
    /**
     * Bit mask recording which parameters took their default values; it is passed on unchanged.
     */
    public final int defaultFlags;

    /**
     * Sets variant 0. It differs from the other constructor only in parameter order (String first
     * rather than Function0), so swapping the first and third arguments at a call site silently
     * switches which screen is drawn.
     */
    public ChooseLanguageOverlayContent(String selectedLanguage, kotlin.jvm.functions.Function1 onLanguageSelected, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.selectedLanguage = selectedLanguage;
        this.onLanguageSelected = onLanguageSelected;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument must be a Composer, otherwise the cast throws ClassCastException; the
     * second argument is not read.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // ORing 1 sets bit 0 of the changed mask, which Compose reads as a forced run, so
                // the overlay body executes instead of being skipped.
                ChooseOpenSubtitleLanguageOverlayKt.ChooseOpenSubtitleLanguageOverlay(this.selectedLanguage, this.onLanguageSelected, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Argument order differs from the overlay call: the dismiss callback comes first
                // and the selected language third.
                ChooseLanguageScreenKt.ChooseLanguageScreen(this.onDismiss, this.onLanguageSelected, this.selectedLanguage, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1, the settings screen path.
     */
    public ChooseLanguageOverlayContent(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onLanguageSelected, String selectedLanguage, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.onDismiss = onDismiss;
        this.onLanguageSelected = onLanguageSelected;
        this.selectedLanguage = selectedLanguage;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
