/*
 * Four-argument function value over bindings. Kind 0 composes ChooseCoverContentForEdit from a
 * callback, an action, a Composer and changed bits. Any other kind plays top tracks from an item,
 * a list, a String and a Boolean.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MusicTopTracksLambda implements Function4 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public MusicTopTracksLambda(MusicStackRootNavBindings bindings, int kind) {
        this.kind = kind;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                // Mask 126 keeps bits 1 to 6 and drops bit 0; for example 127 becomes 126.
                bindings.ChooseCoverContentForEdit((Function1) first, (Function0) second, (Composer) third, ((Integer) fourth).intValue() & 126);
                return Unit.INSTANCE;
            default:
                bindings.playTopTracksMusic((MusicTopTracksFileItem) first, (List) second, (String) third, ((Boolean) fourth).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
