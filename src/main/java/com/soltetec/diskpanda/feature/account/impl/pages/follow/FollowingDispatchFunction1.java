/*
 * Implements a one-argument Kotlin function that casts its argument to a type chosen by variant
 * and hands it, with the captured action and callback, to one of eight handlers on different
 * screens. The variant set at construction picks the target. Any variant outside 0 to 6 falls
 * through to the movie-list effect handler.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import android.speech.tts.TextToSpeech;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentEvent;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogEvent;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreEvent;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreEventEffectKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleEvent;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailEffect;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class FollowingDispatchFunction1
        implements Function1 {
    // Selects which captured lambda body invoke runs.
    public final int variant;
    /**
     * Zero-argument function forwarded to every target, as its first or second argument depending
     * on the case.
     */
    public final kotlin.jvm.functions.Function0 action;
    /**
     * One-argument function forwarded to every target; cases 1, 2 and the default put it ahead of
     * action.
     */
    public final Function1 callback;

    /**
     * Both constructors fill the same three fields, so behavior does not depend on which one a
     * caller uses, only their argument order differs.
     */
    public FollowingDispatchFunction1(kotlin.jvm.functions.Function0 action, Function1 callback, int variant) {
        this.variant = variant;
        this.action = action;
        this.callback = callback;
    }

    public FollowingDispatchFunction1(Function1 callback, kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value to its target's parameter type, so an argument of the wrong type
        // throws ClassCastException when invoke runs, not at construction.
        switch (this.variant) {
            case 0: {
                return FollowingScreenKt.dismissSortSheetItem((String) value, this.action, this.callback);
            }
            case 1: {
                // The voice and engine handlers take callback before action, unlike cases 0 and 3
                // to 6; keep this order when editing.
                return ReadChooseVoiceOverlayKt.onVoiceSelected(this.callback, this.action, (ReadSessionVoiceKey) value);
            }
            case 2: {
                return ReadChooseVoiceOverlayKt.onEngineSelected(this.callback, this.action, (TextToSpeech.EngineInfo) value);
            }
            case 3: {
                return TorrentContentScreenKt.handleEvent(this.action, this.callback, (TorrentContentEvent) value);
            }
            case 4: {
                return ImdbBindDialogScreenKt.handleDialogEvent(this.action, this.callback, (ImdbBindDialogEvent) value);
            }
            case 5: {
                return MusicFileMoreEventEffectKt.handleEvent(this.action, this.callback, (MusicFileMoreEvent) value);
            }
            case 6: {
                return DownloadSubtitleScreenKt.handleEvent(this.action, this.callback, (DownloadSubtitleEvent) value);
            }
        }
        // Reached for variant 7 and for any unmatched value, for example variant 12 also lands
        // here and casts value to MovieListDetailEffect.
        return MovieListDetailScreenKt.handleEffect(this.callback, this.action, (MovieListDetailEffect) value);
    }
}
