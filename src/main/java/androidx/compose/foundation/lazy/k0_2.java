/*
 * Deferred factory for initial states. Kind 0 makes a j0_2 and kind 1 makes a grid f0_2, both from
 * b and 0. Kinds 2 and 3, and any other kind, call a screen's createInitialState with b. m0_2.a
 * passes kind 0 into Saveables.remember.
 */
package androidx.compose.foundation.lazy;

import com.soltetec.diskpanda.core.ui.UrlImageViewerKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb.SubtitleSearchWebScreenKt;

import kotlin.jvm.functions.Function0;

public final class k0_2 implements Function0 {

    public final int a;
    public final int b;

    /**
     * Arguments are index then kind, the reverse of the field order.
     */
    public k0_2(int index, int kind) {
        this.a = kind;
        this.b = index;
    }
    @Override
    public Object invoke() {
        switch (a) {
            case 0:
                return new j0_2(b, 0);
            case 1:
                return new androidx.compose.foundation.lazy.grid.f0_2(b, 0);
            case 2:
                return UrlImageViewerKt.createInitialState(b);
            case 3:
                return PhotoScreenKt.createInitialState(b);
            default:
                return SubtitleSearchWebScreenKt.createInitialState(b);
        }
    }
}
