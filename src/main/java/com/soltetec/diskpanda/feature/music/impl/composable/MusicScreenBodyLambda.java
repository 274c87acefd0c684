/*
 * Adapts a two-argument body slot (Composer, Int) to the scrollable body function of one of seven
 * music pages. Twenty-three values plus a variant are captured at construction. When Compose calls
 * invoke, all of them are forwarded in one fixed order, then the cast composer and the unboxed
 * change flags, and the target's result is returned. The item type is held as a plain Enum and
 * cast to the page's own LazyMusicItemsType only inside the chosen branch, which lets one class
 * serve pages whose enum types are distinct.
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
import kotlin.jvm.functions.Function4;

// 2 参 body lambda（Composer, Int），按 variant 分派；itemsType 按页面转换为对应的 LazyMusicItemsType
public final class MusicScreenBodyLambda implements Function2 {
    /**
     * Cases 0 to 5 follow the same page order as the header lambda. There is no tag-detail case,
     * so 6 and every other value reach the top-tracks branch.
     */
    public final int variant;
    public final List items;
    public final boolean enabled;
    /**
     * The constant must come from the enum of the page that variant selects, for example a
     * favorite-package constant with variant 2, or the cast in invoke throws ClassCastException.
     */
    public final Enum itemsType;
    public final String title;
    public final String subtitle;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function0 headerAction;
    public final Function0 footer;
    public final Function0 actions;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 prefix;
    public final Function0 suffix;
    public final Modifier modifier;
    public final boolean isExpanded;
    public final boolean isCompact;
    public final List details;
    public final Function2 content;
    public final Function4 state;
    /**
     * The three padding ints sit next to each other in every call, so a swap among start, end and
     * top compiles without error. Keep their order matched to each target's parameters.
     */
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;

    /**
     * variant is the last parameter though it is the first field assigned. Callers pass the other
     * twenty-three values in field order.
     */
    public MusicScreenBodyLambda(List items, boolean enabled, Enum itemsType, String title, String subtitle, Function2 leading, Function2 trailing, Function0 headerAction, Function0 footer, Function0 actions, Function1 onClick, Function1 onLongClick, Function0 prefix, Function0 suffix, Modifier modifier, boolean isExpanded, boolean isCompact, List details, Function2 content, Function4 state, int paddingStart, int paddingEnd, int paddingTop, int variant) {
        this.variant = variant;
        this.items = items;
        this.enabled = enabled;
        this.itemsType = itemsType;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.trailing = trailing;
        this.headerAction = headerAction;
        this.footer = footer;
        this.actions = actions;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.prefix = prefix;
        this.suffix = suffix;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.isCompact = isCompact;
        this.details = details;
        this.content = content;
        this.state = state;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch passes the same twenty-three captured values; only the target function and
        // the enum cast differ. A null changed throws on intValue() in every branch.
        switch (this.variant) {
            case 0:
                // The unqualified LazyMusicItemsType here resolves to this package's type.
                // Example: variant 0 with such a constant calls
                // MusicScaffoldKt.headerContentSpacer(items, enabled, itemsType, …, paddingTop,
                // composer, changed).
                return MusicScaffoldKt.headerContentSpacer(this.items, this.enabled, (LazyMusicItemsType) this.itemsType, this.title, this.subtitle, this.leading, this.trailing, this.headerAction, this.footer, this.actions, this.onClick, this.onLongClick, this.prefix, this.suffix, this.modifier, this.isExpanded, this.isCompact, this.details, this.content, this.state, this.paddingStart, this.paddingEnd, this.paddingTop, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MusicAlbumDetailScreenKt.renderScrollableBody(this.items, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.LazyMusicItemsType) this.itemsType, this.title, this.subtitle, this.leading, this.trailing, this.headerAction, this.footer, this.actions, this.onClick, this.onLongClick, this.prefix, this.suffix, this.modifier, this.isExpanded, this.isCompact, this.details, this.content, this.state, this.paddingStart, this.paddingEnd, this.paddingTop, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return MusicFavoriteScreenKt.buildScrollState(this.items, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType) this.itemsType, this.title, this.subtitle, this.leading, this.trailing, this.headerAction, this.footer, this.actions, this.onClick, this.onLongClick, this.prefix, this.suffix, this.modifier, this.isExpanded, this.isCompact, this.details, this.content, this.state, this.paddingStart, this.paddingEnd, this.paddingTop, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MusicListDetailScaffoldKt.musicContentArea(this.items, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.listdetail.LazyMusicItemsType) this.itemsType, this.title, this.subtitle, this.leading, this.trailing, this.headerAction, this.footer, this.actions, this.onClick, this.onLongClick, this.prefix, this.suffix, this.modifier, this.isExpanded, this.isCompact, this.details, this.content, this.state, this.paddingStart, this.paddingEnd, this.paddingTop, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return MusicNewAddHiResScreenKt.renderCollapsingHeaderScaffold(this.items, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.LazyMusicItemsType) this.itemsType, this.title, this.subtitle, this.leading, this.trailing, this.headerAction, this.footer, this.actions, this.onClick, this.onLongClick, this.prefix, this.suffix, this.modifier, this.isExpanded, this.isCompact, this.details, this.content, this.state, this.paddingStart, this.paddingEnd, this.paddingTop, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return MusicStationScaffoldKt.headerSubtitleActions(this.items, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType) this.itemsType, this.title, this.subtitle, this.leading, this.trailing, this.headerAction, this.footer, this.actions, this.onClick, this.onLongClick, this.prefix, this.suffix, this.modifier, this.isExpanded, this.isCompact, this.details, this.content, this.state, this.paddingStart, this.paddingEnd, this.paddingTop, (Composer) composer, ((Integer) changed).intValue());
            // Reached for variant 6 and for any value outside 0 to 5, including negatives.
            default:
                return MusicTopTracksScaffoldKt.renderScrollableContent(this.items, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.toptracks.LazyMusicItemsType) this.itemsType, this.title, this.subtitle, this.leading, this.trailing, this.headerAction, this.footer, this.actions, this.onClick, this.onLongClick, this.prefix, this.suffix, this.modifier, this.isExpanded, this.isCompact, this.details, this.content, this.state, this.paddingStart, this.paddingEnd, this.paddingTop, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
