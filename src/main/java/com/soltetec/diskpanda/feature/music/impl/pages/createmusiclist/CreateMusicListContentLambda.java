/*
 * Captures the arguments of one composable call so Compose can call it again on recomposition.
 * invoke receives the Composer and an int and passes them to a restart function, along with the
 * stored callback, modifier, option content, changed value and defaults value.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.choosecover.ChooseCoverScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda shared by two screens; the variant selects which composable is restarted.
public final class CreateMusicListContentLambda implements Function2 {
    /**
     * A value of 0 restarts the manual-select option on the create screen. Every other value
     * restarts the cover option on the choose-cover screen.
     */
    public final int variant;
    public final Function0 onManualSelect;
    public final Modifier modifier;
    public final Function2 option;
    /**
     * changed and defaults are stored once and passed unchanged on every invoke, so each restart
     * sees the values the first call received.
     */
    public final int changed;
    public final int defaults;

    /**
     * variant is the last constructor parameter even though it is the first field.
     */
    public CreateMusicListContentLambda(Function0 onManualSelect, Modifier modifier, Function2 option, int changed, int defaults, int variant) {
        this.variant = variant;
        this.onManualSelect = onManualSelect;
        this.changed = changed;
        this.modifier = modifier;
        this.option = option;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CreateMusicListScreenKt.restartManualSelectOption(this.onManualSelect, this.modifier, this.option, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return ChooseCoverScreenKt.restartCoverOption(this.onManualSelect, this.modifier, this.option, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
