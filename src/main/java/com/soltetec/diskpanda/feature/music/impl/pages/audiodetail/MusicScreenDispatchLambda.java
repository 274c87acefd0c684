/*
 * Turns a single Compose MutableState into a no-argument action that shows or hides a sheet, menu
 * or dialog on one of the music screens. The selector picks the screen-level handler; each handler
 * receives the same state object, and its return value becomes the action's result. Show and
 * dismiss handlers for one screen sit on adjacent selectors, for example 6 and 7 for the favorites
 * menu.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;

import kotlin.jvm.functions.Function0;

public final class MusicScreenDispatchLambda implements Function0 {
    // Selects which function is invoked.
    public final int i;
    /**
     * Any write a handler makes goes to this same state object, so composables reading it see the
     * new value when they next recompose.
     */
    public final MutableState state;

    public MusicScreenDispatchLambda(MutableState state, int i) {
        this.i = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Selectors 0 and 1 are not a show/hide pair: 0 hides the lyric sheet while 1 shows the
        // tag sheet.
        switch (this.i) {
            case 0:
                return AudioDetailScreenKt.hideLyricSheet(this.state);
            case 1:
                return AudioDetailScreenKt.showTagSheet(this.state);
            case 2:
                return EditAudioDetailScreenKt.onShowDialog(this.state);
            case 3:
                return EditAudioDetailScreenKt.onDismissDialog(this.state);
            // Selectors 4 and 5 call the edit audio list screen, not the edit detail screen,
            // despite sharing handler names with 2 and 3.
            case 4:
                return EditAudioListScreenKt.onShowDialog(this.state);
            case 5:
                return EditAudioListScreenKt.onDismissDialog(this.state);
            case 6:
                return MusicFavoriteScreenKt.onShowMenu(this.state);
            case 7:
                return MusicFavoriteScreenKt.onDismissMenu(this.state);
            case 8:
                return MusicFavoriteScreenKt.onShowDialog(this.state);
            case 9:
                return MusicFavoriteScreenKt.onDismissDialog(this.state);
            case 10:
                return MusicListDetailScaffoldKt.onShowMenu(this.state);
            case 11:
                return MusicListDetailScaffoldKt.onDismissMenu(this.state);
            case 12:
                return MusicListDetailScreenKt.onShowDialog(this.state);
            case 13:
                return MusicListDetailScreenKt.onDismissDialog(this.state);
            case 14:
                return MusicScreenKt.onShowMenu(this.state);
            case 15:
                return MusicScreenKt.onDismissMenu(this.state);
            case 16:
                return MusicScreenKt.onShowDialog(this.state);
            case 17:
                return MusicScreenKt.onDismissDialog(this.state);
            case 18:
                return MusicScreenKt.onToggleState(this.state);
            // The file-more screen has only a dismiss case here, at 19.
            case 19:
                return MusicFileMoreScreenKt.onDismissDialog(this.state);
            case 20:
                return MusicPlayScreenKt.onShowSheet(this.state);
            case 21:
                return MusicPlayScreenKt.onDismissSheet(this.state);
            case 22:
                return MusicPlayScreenKt.onShowMenu(this.state);
            case 23:
                return MusicPlayScreenKt.onDismissMenu(this.state);
            case 24:
                return MusicPlayScreenKt.onShowDialog(this.state);
            case 25:
                return MusicPlayScreenKt.onDismissDialog(this.state);
            case 26:
                return MusicNewAddHiResScreenKt.onShowMenu(this.state);
            case 27:
                return MusicNewAddHiResScreenKt.onDismissMenu(this.state);
            case 28:
                return MusicNewAddHiResScreenKt.onShowDialog(this.state);
            // Anything past 28, or negative, reaches the hi-res dismiss-dialog handler, so an
            // out-of-range selector closes that dialog instead of failing.
            default:
                return MusicNewAddHiResScreenKt.onDismissDialog(this.state);
        }
    }
}
