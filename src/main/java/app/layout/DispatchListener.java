/*
 * Single callback object serving four listener interfaces by forwarding each event, with the
 * stored function target, to a top-level handler. accept and fileSelect choose the handler by
 * kind, while e and onLrcPlayClicked ignore kind, so kind only matters for the first two.
 */
package app.layout;

import com.soltetec.diskpanda.core.network.rx.RxSubscribersKt;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsNavigationKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.navigation.AlbumCreationBridgeBindingsKt;
import com.soltetec.diskpanda.platform.VideoPlaybackPlayableSupportKt;
import com.zlm.hp.lyrics.widget.ManyLyricsView;

import java.util.ArrayList;

public final class DispatchListener implements oq.f_2, FileSelectSelectionListener, ManyLyricsView.OnLrcClickListener, jq.o_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 target;

    public DispatchListener(kotlin.jvm.functions.Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kind 1 forwards values to onNextValue; any other kind casts the value to mq.b_2 for
        // onSubscribeDisposable, so a value of another type throws ClassCastException.
        switch (this.kind) {
            case 1:
                RxSubscribersKt.onNextValue(value, this.target);
                return;
            default:
                RxSubscribersKt.onSubscribeDisposable(this.target, (mq.b_2) value);
                return;
        }
    }

    @Override
    public final void e(io.reactivex.internal.operators.observable.y0_2 emitter) {
        VideoPlaybackPlayableSupportKt.subscribePlayback(this.target, emitter);
    }

    @Override
    public final void fileSelect(ArrayList files, String first, String second, String third, boolean flag) {
        // Kinds 3 and 5 pick the cover handlers; every other kind, including 0, 1 and 2, goes to
        // deliverAlbumFiles.
        switch (this.kind) {
            case 3:
                MusicStackNavBindingsNavigationKt.deliverCoverFiles(this.target, files, first, second, third, flag);
                return;
            case 5:
                AlbumCreationBridgeBindingsKt.handleCoverSelection(this.target, files, first, second, third, flag);
                return;
            default:
                AlbumCreationBridgeBindingsKt.deliverAlbumFiles(this.target, files, first, second, third, flag);
                return;
        }
    }

    @Override
    public final void onLrcPlayClicked(int position) {
        MusicPlayScreenKt.onLyricLinePlayClicked(position, this.target);
    }
}
