/*
 * Captures a list, an index and a selection callback for a row composable, and replays them when
 * Compose invokes the function with a Composer and an int. The id picks one of five restart
 * functions across the publish-article, user tab, actor detail, movies and choose-media screens.
 * All five receive the same three captured values in the same order.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for row composables taking a list, an index and a callback; body chosen by id.
public final class SwitchingFunction2 implements Function2 {
    public final int id;
    public final Function1 onSelect;
    public final int index;
    public final List items;

    /**
     * Parameter order is index, id, items, onSelect; the other constructor takes items, index,
     * onSelect and fixes id 4.
     */
    public SwitchingFunction2(int index, int id, List items, Function1 onSelect) {
        this.id = id;
        this.items = items;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // force is unboxed from Integer before each call, so a null value throws.
        switch (this.id) {
            case 0:
                return PublishArticleScreenKt.publishArticleRowRestart(this.items, this.index, this.onSelect, (Composer) composer, ((Integer) force).intValue());
            case 1:
                return UserTabScreenKt.userTabRowRestart(this.items, this.index, this.onSelect, (Composer) composer, ((Integer) force).intValue());
            case 2:
                return ActorDetailScreenKt.actorDetailWorksRowRestart(this.items, this.index, this.onSelect, (Composer) composer, ((Integer) force).intValue());
            case 3:
                return MoviesScreenKt.moviesTabRowRestart(this.items, this.index, this.onSelect, (Composer) composer, ((Integer) force).intValue());
            // Ids other than 0 to 3, including the 4 set by the three-argument constructor, reach
            // renderTabsRestart.
            default:
                return ChooseMediaScreenKt.renderTabsRestart(this.items, this.index, this.onSelect, (Composer) composer, ((Integer) force).intValue());
        }
    }

    public SwitchingFunction2(List items, int index, Function1 onSelect) {
        this.id = 4;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
    }
}
