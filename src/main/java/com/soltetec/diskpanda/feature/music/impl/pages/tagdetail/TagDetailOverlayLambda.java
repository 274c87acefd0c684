/*
 * Supplies a two-argument composable body that renders a tag-detail shared-element cover. The
 * constructor captures the transition scopes, the shared-element origin and a state holder.
 * invoke() forwards these, plus the Composer and Integer it receives, to one of two functions in
 * MusicTagDetailScreenKt.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom;

import kotlin.jvm.functions.Function2;

public final class TagDetailOverlayLambda implements Function2 {
    public final int selector;
    public final SharedTransitionScope sharedScope;
    public final MusicTagSharedElementFrom sharedElementFrom;
    public final AnimatedVisibilityScope animatedScope;
    /**
     * The value is stored under the State type although the constructor takes a MutableState. Both targets
     * receive it in the same position.
     */
    public final State state;

    public TagDetailOverlayLambda(final SharedTransitionScope sharedScope, final MusicTagSharedElementFrom musicTagSharedElementFrom, final AnimatedVisibilityScope animatedScope, final MutableState state, final int selector) {
        this.selector = selector;
        this.sharedScope = sharedScope;
        this.sharedElementFrom = musicTagSharedElementFrom;
        this.animatedScope = animatedScope;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The default label comes first, but it still matches only when the selector is not 0.
        // Selector 0 goes to sharedElementCover and every other value to sharedElementCoverAlt.
        switch (this.selector) {
            default: {
                // o and o2 are cast without checks, so a caller must pass a Composer first and an
                // Integer second.
                return MusicTagDetailScreenKt.sharedElementCoverAlt(this.sharedScope, this.sharedElementFrom, this.animatedScope, this.state, (Composer) o, (Integer) o2);
            }
            case 0: {
                return MusicTagDetailScreenKt.sharedElementCover(this.sharedScope, this.sharedElementFrom, this.animatedScope, this.state, (Composer) o, (Integer) o2);
            }
        }
    }
}
