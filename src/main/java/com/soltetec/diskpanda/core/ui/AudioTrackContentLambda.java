/*
 * Defers one of two composable calls by storing their arguments and replaying them once Compose
 * supplies a Composer and an int. Each constructor fixes screenId at 0 or 1 and spreads its
 * arguments over fields shared by both paths. Several of those fields are typed Object or Function
 * so they can hold either path's value. invoke switches on screenId, casts the fields back to the
 * types the matching constructor accepted, and calls LoadingStateContentKt.loadingStateContent or
 * AudioTrackGroupRowKt.audioTrackGroupRowContent with them. A constructor's storage and its invoke
 * branch must change together, or the casts throw ClassCastException.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradetro.videoplayer.model.AudioTrack;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AudioTrackGroupRowKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AudioTrackContentLambda implements Function2 {
    public final boolean flagOne;
    public final Modifier modifier;
    public final Function onClick;
    public final Function0 onSelect;
    public final boolean flagThree;
    public final int count;
    public final boolean flagTwo;
    /**
     * Holds a String for screenId 0 and an AudioTrack for screenId 1; tracks and onClick likewise
     * hold a different function or List type on each path.
     */
    public final Object track;
    public final Object tracks;
    public final int index;
    // Selects which composable the captured values are forwarded to.
    public final int screenId;

    /**
     * Sets screenId 0. The String lands in track and the first Function2 in tracks, and invoke
     * passes them to loadingStateContent in this same parameter order.
     */
    public AudioTrackContentLambda(
            boolean flagOne,
            boolean flagTwo,
            String track,
            Modifier modifier,
            Function2 tracks,
            Function0 onSelect,
            boolean flagThree,
            Function2 onClick,
            int index,
            int count) {
        this.screenId = 0;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.track = track;
        this.modifier = modifier;
        this.tracks = tracks;
        this.onSelect = onSelect;
        this.flagThree = flagThree;
        this.onClick = onClick;
        this.index = index;
        this.count = count;
    }

    /**
     * Sets screenId 1, which invoke handles in its default branch.
     */
    public AudioTrackContentLambda(
            AudioTrack track,
            boolean flagOne,
            boolean flagTwo,
            List tracks,
            boolean flagThree,
            Function0 onSelect,
            Function1 onClick,
            Modifier modifier,
            int index,
            int count) {
        this.screenId = 1;
        this.track = track;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.tracks = tracks;
        this.flagThree = flagThree;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.modifier = modifier;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screenId) {
            case 0: {
                String str = (String) this.track;
                Function2 function2 = (Function2) this.tracks;
                Function2 function22 = (Function2) this.onClick;
                Composer composer = (Composer) obj;
                // Unboxes obj2, so a null second argument throws NullPointerException before
                // either composable runs.
                int intValue = (Integer) obj2;
                return LoadingStateContentKt.loadingStateContent(this.flagOne, this.flagTwo, str, this.modifier, function2, this.onSelect, this.flagThree, function22, this.index, this.count, composer, intValue);
            }
            default: {
                AudioTrack audioTrack = (AudioTrack) this.track;
                List list = (List) this.tracks;
                Function1 function1 = (Function1) this.onClick;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return AudioTrackGroupRowKt.audioTrackGroupRowContent(audioTrack, this.flagOne, this.flagTwo, list, this.flagThree, this.onSelect, function1, this.modifier, this.index, this.count, composer2, intValue2);
            }
        }
    }
}
