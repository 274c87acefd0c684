/*
 * Defers one of four composables that each take a Modifier, a Function1 callback and two ints. It
 * forwards them in that order, followed by the Composer and unboxed flag word that invoke
 * receives, and returns the target's result. The four-argument constructor fixes selector 0; the
 * five-argument one lets the caller choose.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.qrcode.QrCodeScannerEmbedKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.compose.ReadEngineAndroidViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingRouteFunction2 implements Function2 {
    // chooses which call invoke makes
    public final int selector;
    public final Modifier modifier;
    public final Function1 callback;
    public final int firstInt;
    public final int secondInt;

    /**
     * Always builds the settings-list case, selector 0.
     */
    public DelegatingRouteFunction2(Modifier modifier, Function1 callback, int firstInt, int secondInt) {
        this.selector = 0;
        this.modifier = modifier;
        this.callback = callback;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Values 1 and 2 choose the scanner embed and its preview; 3 or any other value outside 0
        // to 2 reaches the read-engine call.
        switch (this.selector) {
            case 0:
                {
                    // Every branch casts the Composer and unboxes the Integer before its call, so
                    // a wrong or null second argument throws before any target runs.
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return GroupedSettingsListKt.invokeScaffold(this.modifier, this.callback, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return QrCodeScannerEmbedKt.scannerEmbedLambda(this.modifier, this.callback, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return QrCodeScannerEmbedKt.scannerEmbedPreviewLambda(this.modifier, this.callback, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return ReadEngineAndroidViewKt.invokeReadEngineAndroidView(this.modifier, this.callback,
                            this.firstInt, this.secondInt, composer, intValue);
                }
        }
    }

    /**
     * Takes the callback before the modifier, the reverse of the other constructor and of the
     * order invoke forwards them.
     */
    public DelegatingRouteFunction2(Function1 callback, Modifier modifier, int firstInt, int secondInt, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
