/*
 * Implements a four-argument Kotlin function whose invoke takes a receiver scope, an element, a
 * Composer and an Integer. It routes these, with six captured values, to one of ten content
 * renderers. Four constructors fill the same six untyped fields with different types: one fixes
 * variant 0 for the paged hide-file list, one fixes variant 1 for the book pager, one takes a
 * caller-given variant for the music renderers, and one fixes variant 9 for the ticket chat group.
 * invoke casts each field back to the type its target needs, so a field's meaning depends on which
 * constructor built the object.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

import app.ui.lambdas.g_2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

import c1.y1_2;

import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.LazyMusicItemsType;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketChatListItem;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HideFileDispatchFunction4
        implements Function4 {
    // Selects which captured lambda body invoke runs.
    public final int variant;
    /**
     * Paging items for variant 0, a List for variants 1 to 8, a String for variant 9.
     */
    public final Object data;
    /**
     * A Function1 for variants 0 and 2 to 9; for variant 1 it holds the object passed as the book
     * pager's second argument.
     */
    public final Object callback;
    /**
     * Typed as Function so it can hold a Function1 (variants 0 and 2 to 9) or a Function2 (variant
     * 1).
     */
    public final Function secondCallback;
    /**
     * A MutableState for variants 0 and 1, an item-type Enum for 2 to 8, a Map for 9.
     */
    public final Object argument;
    /**
     * A MutableState for variant 0, a Function3 for 1, a String for 2 to 8, a Function2 for 9.
     */
    public final Object secondArgument;
    /**
     * A MutableState for variant 0, a Function2 for 1, a Function0 for 2 to 8, a List for 9.
     */
    public final Object thirdArgument;

    public HideFileDispatchFunction4(LazyPagingItems data, Function1 callback, Function1 secondCallback, MutableState argument, MutableState secondArgument, MutableState thirdArgument) {
        this.variant = 0;
        this.data = data;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    /**
     * The Function3 and MutableState parameters fill secondArgument and argument; invoke passes
     * the Function3 to the book pager before the MutableState.
     */
    public HideFileDispatchFunction4(List data, a2.k_2 callback, Function2 secondCallback, Function3 secondArgument, MutableState argument, Function2 thirdArgument) {
        this.variant = 1;
        this.data = data;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.secondArgument = secondArgument;
        this.argument = argument;
        this.thirdArgument = thirdArgument;
    }

    /**
     * Callers pass a variant from 2 to 8. The Enum must belong to the matching music screen, since
     * each case casts argument to its own package's LazyMusicItemsType.
     */
    public HideFileDispatchFunction4(List data, Enum argument, String secondArgument, Function0 thirdArgument, Function1 callback, Function1 secondCallback, int variant) {
        this.variant = variant;
        this.data = data;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.callback = callback;
        this.secondCallback = secondCallback;
    }

    /**
     * Fixes variant 9, which only the default branch of invoke handles.
     */
    public HideFileDispatchFunction4(Function1 callback, String data, Map argument, Function2 secondArgument, List thirdArgument, Function1 secondCallback) {
        this.variant = 9;
        this.callback = callback;
        this.data = data;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object receiver, Object element, Object composer, Object changed) {
        // receiver and element vary by variant: a lazy item scope and an Integer for variant 0, a
        // pager scope and an Integer for 1, a y1_2 receiver and a Function2 for 2 to 8, a lazy
        // item scope and a ticket chat item for the default.
        switch (this.variant) {
            case 0: {
                return HideFileScreenKt.renderFileItem((LazyPagingItems) this.data, (Function1) this.callback, (Function1) this.secondCallback, (MutableState) this.argument, (MutableState) this.secondArgument, (MutableState) this.thirdArgument, (LazyItemScope) receiver, (Integer) element, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return BooksScreenKt.bookPages((List) this.data, (g_2) this.callback, (Function2) this.secondCallback, (Function3) this.secondArgument, (MutableState) this.argument, (Function2) this.thirdArgument, (PagerScope) receiver, (Integer) element, (Composer) composer, (Integer) changed);
            }
            case 2: {
                // Cases 2 to 8 differ only in target screen and in which package's item-type enum
                // argument is cast to; argument order is identical.
                return MusicAlbumDetailScreenKt.renderFilesContent((List) this.data, (LazyMusicItemsType) this.argument, (String) this.secondArgument, (Function0) this.thirdArgument, (Function1) this.callback, (Function1) this.secondCallback, (y1_2) receiver, (Function2) element, (Composer) composer, (Integer) changed);
            }
            case 3: {
                return MusicFavoriteScreenKt.renderFilesContent((List) this.data, (com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType) this.argument, (String) this.secondArgument, (Function0) this.thirdArgument, (Function1) this.callback, (Function1) this.secondCallback, (y1_2) receiver, (Function2) element, (Composer) composer, (Integer) changed);
            }
            case 4: {
                return MusicListDetailScaffoldKt.renderFilesContent((List) this.data, (com.soltetec.diskpanda.feature.music.impl.pages.listdetail.LazyMusicItemsType) this.argument, (String) this.secondArgument, (Function0) this.thirdArgument, (Function1) this.callback, (Function1) this.secondCallback, (y1_2) receiver, (Function2) element, (Composer) composer, (Integer) changed);
            }
            case 5: {
                return MusicNewAddHiResScreenKt.renderFilesContent((List) this.data, (com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.LazyMusicItemsType) this.argument, (String) this.secondArgument, (Function0) this.thirdArgument, (Function1) this.callback, (Function1) this.secondCallback, (y1_2) receiver, (Function2) element, (Composer) composer, (Integer) changed);
            }
            case 6: {
                return MusicStationScaffoldKt.renderFilesContent((List) this.data, (com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType) this.argument, (String) this.secondArgument, (Function0) this.thirdArgument, (Function1) this.callback, (Function1) this.secondCallback, (y1_2) receiver, (Function2) element, (Composer) composer, (Integer) changed);
            }
            case 7: {
                return MusicTagDetailScaffoldKt.renderFilesContent((List) this.data, (com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.LazyMusicItemsType) this.argument, (String) this.secondArgument, (Function0) this.thirdArgument, (Function1) this.callback, (Function1) this.secondCallback, (y1_2) receiver, (Function2) element, (Composer) composer, (Integer) changed);
            }
            case 8: {
                // Variant 8 calls a differently named renderer, but its argument order is the same
                // as in cases 2 to 7.
                return MusicTopTracksScaffoldKt.musicTopTracksWithFilesContent((List) this.data, (com.soltetec.diskpanda.feature.music.impl.pages.toptracks.LazyMusicItemsType) this.argument, (String) this.secondArgument, (Function0) this.thirdArgument, (Function1) this.callback, (Function1) this.secondCallback, (y1_2) receiver, (Function2) element, (Composer) composer, (Integer) changed);
            }
        }
        // Default branch for variant 9 and any unmatched value; here callback comes first and data
        // is cast to String.
        return TicketDetailScreenKt.ticketDetailContentGroup((Function1) this.callback, (String) this.data, (Map) this.argument, (Function2) this.secondArgument, (List) this.thirdArgument, (Function1) this.secondCallback, (LazyItemScope) receiver, (TicketChatListItem) element, (Composer) composer, (Integer) changed);
    }
}
