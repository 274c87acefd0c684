/*
 * Re-runs one of two composables with the arguments captured at construction. invoke receives a
 * Composer and changed flags and forwards them together with the three ints, the payload, the
 * modifier and the two flag ints. The chosen constructor fixes the id: the first stores a
 * Function0 click handler for the action menubar item and the second stores a String for the
 * offline hub action entry button, so the payload cast in invoke always matches.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AllMusicContentLambda implements Function2 {
    // Selects which composable this instance restarts.
    public final int lambdaId;
    public final int first;
    public final int second;
    public final int third;
    /**
     * Holds either the Function0 or the String, depending on the constructor, and only invoke's
     * matching branch casts it.
     */
    public final Object payload;
    public final Modifier modifier;
    /**
     * These flag values are stored at construction and passed on unchanged; invoke's own changed
     * argument is a separate value.
     */
    public final int changedFlags;
    public final int defaultFlags;

    @Override // pr.Function2
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.lambdaId) {
            case 0:
                result = AllMusicScreenKt.actionMenubarItemRestart(this.first, this.second, this.third, (Function0) this.payload, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
                break;
            default:
                result = OfflineHubScreenKt.actionEntryButtonRestart((String) this.payload, this.first, this.second, this.third, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
                break;
        }
        return result;
    }

    public AllMusicContentLambda(int first, int second, int third, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.lambdaId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public AllMusicContentLambda(String text, int first, int second, int third, Modifier modifier, int changedFlags, int defaultFlags) {
        this.lambdaId = 1;
        this.payload = text;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
