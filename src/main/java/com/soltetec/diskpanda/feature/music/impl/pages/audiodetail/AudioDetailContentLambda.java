/*
 * Packages five strings, a Modifier and two Compose flag words into a two-argument function
 * object, so a rendering call can be invoked later with a Composer and an Integer of changed
 * flags. The selector decides whether that call renders the home info content or the audio info
 * content. Both targets receive the stored values in the same order, followed by the composer and
 * the unboxed flags passed in at call time.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;

import kotlin.jvm.functions.Function2;

public final class AudioDetailContentLambda implements Function2 {
    // Selects which function is invoked.
    public final int i;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public AudioDetailContentLambda(String first, String second, String third, String fourth, String fifth, Modifier modifier, int changedFlags, int defaultFlags, int i) {
        this.i = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        int i = this.i;
        // Any nonzero selector goes to the home screen renderer, so only 0 reaches the audio
        // detail renderer.
        if (i != 0) {
            Composer composer2 = (Composer) composer;
            int intValue = ((Integer) changed).intValue();
            return MusicHomeScreenKt.renderHomeInfoContent(this.first, this.second, this.third, this.fourth, this.fifth, this.modifier, this.changedFlags, this.defaultFlags, composer2, intValue);
        }
        Composer composer3 = (Composer) composer;
        int intValue2 = ((Integer) changed).intValue();
        return AudioDetailScreenKt.renderAudioInfoContent(this.first, this.second, this.third, this.fourth, this.fifth, this.modifier, this.changedFlags, this.defaultFlags, composer3, intValue2);
    }
}
