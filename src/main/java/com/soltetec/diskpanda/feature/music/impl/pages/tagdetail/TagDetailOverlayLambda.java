package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import androidx.compose.animation.o0_2;
import androidx.compose.animation.x3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i1_2;

import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom;

import kotlin.jvm.functions.Function2;

/**
 * A composable-shaped Function2 for the shared-element cover. Selector 0 picks sharedElementCover,
 * and any other value picks sharedElementCoverAlt.
 */
public final class TagDetailOverlayLambda implements Function2 {
    public final int selector;
    public final x3_2 sharedScope;
    public final MusicTagSharedElementFrom sharedElementFrom;
    public final o0_2 animatedScope;
    /**
     * The value is stored under the h3_2 type although the constructor takes an i1_2. Both targets
     * receive it in the same position.
     */
    public final h3_2 state;

    public TagDetailOverlayLambda(final x3_2 sharedScope, final MusicTagSharedElementFrom musicTagSharedElementFrom, final o0_2 animatedScope, final i1_2 state, final int selector) {
        this.selector = selector;
        this.sharedScope = sharedScope;
        this.sharedElementFrom = musicTagSharedElementFrom;
        this.animatedScope = animatedScope;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.selector) {
            default: {
                // Non-zero selectors, including negative ones, end up here.
                return MusicTagDetailScreenKt.sharedElementCoverAlt(this.sharedScope, this.sharedElementFrom, this.animatedScope, this.state, (Composer) o, (Integer) o2);
            }
            case 0: {
                return MusicTagDetailScreenKt.sharedElementCover(this.sharedScope, this.sharedElementFrom, this.animatedScope, this.state, (Composer) o, (Integer) o2);
            }
        }
    }
}
