/*
 * Recomposes one of two cover-chooser effects when invoked with a Composer and a changed mask. The
 * owner, file, navigator, ports and changedBits captured at construction are forwarded unchanged,
 * together with the unboxed incoming mask. Kind 0 selects recomposeChooseCoverEffect and any other
 * kind selects recomposeChooseCoverEffectWithPorts, and the result of that call is returned as is.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class MusicPlatformEffectsLambda implements Function2 {

    public final int kind;

    /**
     * Untyped value passed as the first argument to either effect function.
     */
    public final Object owner;

    public final File file;

    public final Navigator navigator;

    public final MusicStackNavPlatformPorts ports;

    public final int changedBits;

    public MusicPlatformEffectsLambda(Object owner, File file, Navigator navigator, MusicStackNavPlatformPorts ports, int changedBits, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.file = file;
        this.navigator = navigator;
        this.ports = ports;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    // A null changed argument fails with NullPointerException at intValue, and a
                    // non-Integer one fails with ClassCastException.
                    Integer changed = (Integer) changedArg;
                    return MusicStackNavBindingsPlatformEffectsKt.recomposeChooseCoverEffect(
                            this.owner, this.file, this.navigator, this.ports, this.changedBits, (Composer) composer,
                            changed.intValue());
                }
            default:
                {
                    Integer changed = (Integer) changedArg;
                    return MusicStackNavBindingsPlatformEffectsKt.recomposeChooseCoverEffectWithPorts(
                            this.owner, this.file, this.navigator, this.ports, this.changedBits, (Composer) composer,
                            changed.intValue());
                }
        }
    }
}
