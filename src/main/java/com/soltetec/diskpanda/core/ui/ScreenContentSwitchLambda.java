/*
 * Stores three ints, a Modifier and a Function0, and replays them into one of five composables
 * when invoked with a Composer and an Integer. All five take the same argument order (index,
 * action, content, count, mode), so the selector alone chooses the target.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentSwitchLambda implements Function2 {
    // Chooses which composable invoke() forwards to.
    public final int selector;
    public final int index;
    public final Function0 action;
    /**
     * A Modifier, passed to each target as its third argument.
     */
    public final Modifier content;
    public final int count;
    public final int mode;

    /**
     * Parameters arrive as index, count, mode, selector, then content and action, while every
     * target receives index, action, content, count, mode. Mixing up the three ints compiles
     * without error.
     */
    public ScreenContentSwitchLambda(int index, int count, int mode, int selector, Modifier content, Function0 action) {
        this.selector = selector;
        this.index = index;
        this.action = action;
        this.content = content;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                // Case 0 is the only target in this package, and cases 1 to 4 call into the music,
                // playlist and theater features.
                return SelectBottomKt.updateSelectBottom(this.index, this.action, this.content, this.count, this.mode, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 1: {
                return EditAudioDetailScreenKt.similaritySongContentEntry(this.index, this.action, this.content, this.count, this.mode, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 2: {
                return EditMovieListDetailScreenKt.selectBottomContent(this.index, this.action, this.content, this.count, this.mode, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 3: {
                return TheaterFavoriteScreenKt.selectBottomWrapper(this.index, this.action, this.content, this.count, this.mode, (Composer) obj, ((Integer) obj2).intValue());
            }
        }
        // Serves selector 4 and any value outside 0 to 3.
        return TvShowDetailScreenKt.downloadActionButton(this.index, this.action, this.content, this.count, this.mode, (Composer) obj, ((Integer) obj2).intValue());
    }
}
