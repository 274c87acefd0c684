/*
 * Captures a Success state and a content function so that a no-argument call can run one of two
 * MusicArtistDetailScreenKt helpers on them. Variant 0 calls playFirstFile and any other value
 * calls playFirstFileAutoplay.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicArtistDetailSlotLambda implements Function0 {
    public final int variant;
    public final MusicArtistDetailUiState.Success success;
    public final Function2 content;

    /**
     * The caller picks the helper by passing the variant number directly, rather than through the
     * order of the constructor arguments.
     */
    public MusicArtistDetailSlotLambda(MusicArtistDetailUiState.Success success, Function2 content, int variant) {
        this.variant = variant;
        this.success = success;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return MusicArtistDetailScreenKt.playFirstFile(success, content);
            default:
                return MusicArtistDetailScreenKt.playFirstFileAutoplay(success, content);
        }
    }
}
