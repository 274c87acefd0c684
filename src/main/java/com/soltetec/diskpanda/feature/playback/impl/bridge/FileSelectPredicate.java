package com.soltetec.diskpanda.feature.playback.impl.bridge;

import androidx.navigation3.runtime.NavKey;

import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.PlaybackDialogNavKeysKt;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin lambda adapter that reuses one class for two route checks, selected by kind.
 */
public final class FileSelectPredicate implements Function1 {
    // 0 runs the subtitle check, any other value the audio track check
    public final int kind;

    /**
     * The argument is cast to NavKey; any other type throws ClassCastException. The
     * result is boxed for the Function1 contract.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean matchesSubtitleNavKey;
        switch (this.kind) {
            case 0:
                matchesSubtitleNavKey = PlaybackDialogNavKeysKt.isPlaybackOverlayNavKey((NavKey) obj) || obj instanceof FileSelectNavKey;
                return Boolean.valueOf(matchesSubtitleNavKey);
            default:
                matchesSubtitleNavKey = PlaybackDialogNavKeysKt.isPlaybackOverlayNavKey((NavKey) obj) || obj instanceof FileSelectNavKey;
                return Boolean.valueOf(matchesSubtitleNavKey);
        }
    }

    public FileSelectPredicate(int i) {
        this.kind = i;
    }
}
