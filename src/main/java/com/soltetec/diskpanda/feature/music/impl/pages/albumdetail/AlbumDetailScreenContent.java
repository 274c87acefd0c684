/*
 * Captures one full set of page arguments: the item lists, texts, an enum for the item type, many
 * callbacks, a Modifier and four integer masks. On invoke it forwards all of them, together with
 * the composer and changed value it receives, to one of seven page render functions chosen by
 * index. Each target lives in its own page package and expects that package's LazyMusicItemsType,
 * so the stored Enum is cast per case. Because every field is final, each invocation renders with
 * the same captured values and only the two call arguments vary.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared captured state for the scaffold lambdas of several music pages; the index selects the page.
public final class AlbumDetailScreenContent implements Function2 {

    /**
     * Indexes 0 to 5 select album detail, favorite, list detail, new-add hi-res, station and tag
     * detail. Any other value renders top tracks.
     */
    public final int index;
    public final List items;
    public final String title;
    public final boolean enabled;
    /**
     * The field is declared as plain Enum so one field can hold any package's LazyMusicItemsType.
     * Its actual class must match the index, or the cast in invoke throws a ClassCastException.
     */
    public final Enum itemsType;
    public final List headers;
    public final String subtitle;
    public final String description;
    /**
     * Callbacks are stored as given and forwarded in a fixed order. No null checks are made here,
     * so any null reaches the target unchanged.
     */
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;
    public final Function0 onBack;
    public final Function0 onMore;
    public final Function1 onPlay;
    public final Function1 onPause;
    public final Function0 onAdd;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function1 onSelect;
    public final Function1 onRefresh;
    public final Modifier modifier;
    public final List extras;
    public final Function2 onRetry;
    public final boolean isRefreshing;
    /**
     * These four integers are never read by this class. They are passed to the target exactly as
     * captured, and only the target functions give them meaning.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    public final int defaultBits;

    /**
     * The index comes last in the parameter list but is assigned first; the order of the
     * assignments has no effect. Callers must supply arguments in this exact order, because every
     * target receives the fields in the same order.
     */
    public AlbumDetailScreenContent(
            List items, String title, boolean enabled, Enum itemsType, List headers, String subtitle, String description,
            Function2 onItemClick, Function2 onItemLongClick, Function0 onBack, Function0 onMore, Function1 onPlay, Function1 onPause,
            Function0 onAdd, Function0 onEdit, Function0 onDelete, Function0 onShare, Function1 onSelect,
            Function1 onRefresh, Modifier modifier, List extras, Function2 onRetry,
            boolean isRefreshing, int changedBits, int changedBits1, int changedBits2, int defaultBits,
            int index
    ) {
        this.index = index;
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.itemsType = itemsType;
        this.headers = headers;
        this.subtitle = subtitle;
        this.description = description;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onBack = onBack;
        this.onMore = onMore;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.extras = extras;
        this.onRetry = onRetry;
        this.isRefreshing = isRefreshing;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.index) {
            case 0:
                // Only this case casts to the unqualified LazyMusicItemsType from this package.
                // The other cases name their package's enum explicitly, because the types share a
                // simple name.
                result = MusicAlbumDetailScreenKt.albumDetailWithFilesLambda(this.items, this.title, this.enabled, (LazyMusicItemsType)this.itemsType, this.headers, this.subtitle, this.description, this.onItemClick, this.onItemLongClick, this.onBack, this.onMore, this.onPlay, this.onPause, this.onAdd, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onRefresh, this.modifier, this.extras, this.onRetry, this.isRefreshing, this.changedBits, this.changedBits1, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed);
                break;
            case 1:
                // Apart from the target function and the enum's package, the argument list is
                // identical to case 0's. Changing the captured fields therefore means updating
                // every branch together.
                result = MusicFavoriteScreenKt.renderWithFilesScaffold(this.items, this.title, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType)this.itemsType, this.headers, this.subtitle, this.description, this.onItemClick, this.onItemLongClick, this.onBack, this.onMore, this.onPlay, this.onPause, this.onAdd, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onRefresh, this.modifier, this.extras, this.onRetry, this.isRefreshing, this.changedBits, this.changedBits1, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed);
                break;
            case 2:
                result = MusicListDetailScaffoldKt.listDetailWithFilesLambda(this.items, this.title, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.listdetail.LazyMusicItemsType)this.itemsType, this.headers, this.subtitle, this.description, this.onItemClick, this.onItemLongClick, this.onBack, this.onMore, this.onPlay, this.onPause, this.onAdd, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onRefresh, this.modifier, this.extras, this.onRetry, this.isRefreshing, this.changedBits, this.changedBits1, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed);
                break;
            case 3:
                result = MusicNewAddHiResScreenKt.newAddHiResWithFilesLambda(this.items, this.title, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.LazyMusicItemsType)this.itemsType, this.headers, this.subtitle, this.description, this.onItemClick, this.onItemLongClick, this.onBack, this.onMore, this.onPlay, this.onPause, this.onAdd, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onRefresh, this.modifier, this.extras, this.onRetry, this.isRefreshing, this.changedBits, this.changedBits1, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed);
                break;
            case 4:
                result = MusicStationScaffoldKt.stationWithFilesLambda(this.items, this.title, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType)this.itemsType, this.headers, this.subtitle, this.description, this.onItemClick, this.onItemLongClick, this.onBack, this.onMore, this.onPlay, this.onPause, this.onAdd, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onRefresh, this.modifier, this.extras, this.onRetry, this.isRefreshing, this.changedBits, this.changedBits1, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed);
                break;
            case 5:
                // Tag detail is the last explicitly numbered case. Anything other than 0 to 5 is
                // handled by the default branch.
                result = MusicTagDetailScaffoldKt.renderFilesScaffold(this.items, this.title, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.LazyMusicItemsType)this.itemsType, this.headers, this.subtitle, this.description, this.onItemClick, this.onItemLongClick, this.onBack, this.onMore, this.onPlay, this.onPause, this.onAdd, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onRefresh, this.modifier, this.extras, this.onRetry, this.isRefreshing, this.changedBits, this.changedBits1, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed);
                break;
            default:
                // Index 6, and any index outside 0..5, renders top tracks. A mismatched enum here
                // fails on the top-tracks cast.
                result =
                        MusicTopTracksScaffoldKt.musicTopTracksWithFilesLambda(this.items, this.title, this.enabled, (com.soltetec.diskpanda.feature.music.impl.pages.toptracks.LazyMusicItemsType)this.itemsType, this.headers, this.subtitle, this.description, this.onItemClick, this.onItemLongClick, this.onBack, this.onMore, this.onPlay, this.onPause, this.onAdd, this.onEdit, this.onDelete, this.onShare, this.onSelect, this.onRefresh, this.modifier, this.extras, this.onRetry, this.isRefreshing, this.changedBits, this.changedBits1, this.changedBits2, this.defaultBits, (Composer)composer, (Integer)changed
                );
        }

        // The target's result is returned unchanged as an Object.
        return result;
    }
}
