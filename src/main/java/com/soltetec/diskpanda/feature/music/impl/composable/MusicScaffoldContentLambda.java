/*
 * Holds the full argument set of a music page scaffold (items, title, subtitle, body content,
 * leading and trailing builders, back and action callbacks, modifier, padding and $dirty) and
 * replays it as a function of a Composer and an int. The index chosen at construction routes the
 * call to the shared MusicScaffoldKt or to one of six pages, seven targets in all, with tag detail
 * not among them. Each branch passes the eleven stored values in one fixed order, then the
 * Composer and the unboxed int.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicScaffoldContentLambda implements Function2 {
    // Selects which of the composable bodies below this instance runs.
    public final int $arity;
    public final List items;
    public final String title;
    public final String subtitle;
    public final Function2 content;
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final Function0 onBack;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int contentPadding;
    public final int $dirty;

    /**
     * Stores its arguments unchecked; onBack and onAction share Function0 and leadingContent and
     * trailingContent share Function1, so swapping either pair at a call site compiles and passes
     * each callback where the other belongs.
     */
    public MusicScaffoldContentLambda(List items, String title, String subtitle, Function2 content, Function1 leadingContent, Function1 trailingContent, Function0 onBack, Function0 onAction, Modifier modifier, int contentPadding, int $dirty, int i) {
        this.$arity = i;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onBack = onBack;
        this.onAction = onAction;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.$dirty = $dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 selects musicScaffold, 1 albumDetailScaffold, 2 showDescContent, 3 listDetailScaffold,
        // 4 newAddHiResScaffold, 5 stationScaffold; 6 and any other value selects
        // descContentWrapper.
        switch (this.$arity) {
            case 0:
                // A non-Composer obj throws ClassCastException and a null obj2 makes unboxing
                // throw NullPointerException, both before the scaffold function runs.
                return MusicScaffoldKt.musicScaffold(this.items, this.title, this.subtitle, this.content, this.leadingContent, this.trailingContent, this.onBack, this.onAction, this.modifier, this.contentPadding, this.$dirty, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MusicAlbumDetailScreenKt.albumDetailScaffold(this.items, this.title, this.subtitle, this.content, this.leadingContent, this.trailingContent, this.onBack, this.onAction, this.modifier, this.contentPadding, this.$dirty, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return MusicFavoriteScreenKt.showDescContent(this.items, this.title, this.subtitle, this.content, this.leadingContent, this.trailingContent, this.onBack, this.onAction, this.modifier, this.contentPadding, this.$dirty, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MusicListDetailScaffoldKt.listDetailScaffold(this.items, this.title, this.subtitle, this.content, this.leadingContent, this.trailingContent, this.onBack, this.onAction, this.modifier, this.contentPadding, this.$dirty, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MusicNewAddHiResScreenKt.newAddHiResScaffold(this.items, this.title, this.subtitle, this.content, this.leadingContent, this.trailingContent, this.onBack, this.onAction, this.modifier, this.contentPadding, this.$dirty, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MusicStationScaffoldKt.stationScaffold(this.items, this.title, this.subtitle, this.content, this.leadingContent, this.trailingContent, this.onBack, this.onAction, this.modifier, this.contentPadding, this.$dirty, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MusicTopTracksScaffoldKt.descContentWrapper(this.items, this.title, this.subtitle, this.content, this.leadingContent, this.trailingContent, this.onBack, this.onAction, this.modifier, this.contentPadding, this.$dirty, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
