package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.PhotoViewImageKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument callback. Every body receives the same captured MutableIntState plus the call's
 * argument, and mode picks the target.
 */
public final class ChannelProfileSelectorLambda implements Function1 {

    // Selects which captured body invoke() runs; the photo body is the fallback.
    public final int mode;

    public final MutableIntState pageState;

    public ChannelProfileSelectorLambda(
            final MutableIntState pageState,
            final int mode
    ) {
        this.mode = mode;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument's expected type depends on the mode: an e3.l for mode 0, a DisposableEffectScope for mode
        // 1, a LayoutCoordinates for modes 2 and 3, and an Integer for mode 4 and above. A boxed null in the
        // Integer cases throws NullPointerException on intValue().
        switch (this.mode) {
            case 0:
                return ChannelProfileScreenKt.planSectionHeader(pageState, (e3.l) p0);

            case 1:
                return PhotoViewImageKt.incrementLoadCounter(pageState, (DisposableEffectScope) p0);

            case 2:
                return EditAudioDetailScreenKt.onTitleLayoutChanged(pageState, (LayoutCoordinates) p0);

            case 3:
                return EditAudioDetailScreenKt.onArtistLayoutChanged(pageState, (LayoutCoordinates) p0);

            case 4:
                return MusicScreenKt.onTabSelected(pageState, ((Integer) p0).intValue());

            case 5:
                return MusicPlayScreenKt.musicPlayContent(pageState, ((Integer) p0).intValue());

            // Every mode other than 0 to 5, including negative values, ends up here.
            default:
                return PhotoScreenKt.updateTabIndex(pageState, ((Integer) p0).intValue());
        }
    }
}
