/*
 * Packs up to ten captured values into generic slots so one Function1 class can build the lazy
 * list content for three screens: the create-playlist list, the theater home list and the ticket
 * detail list. Each constructor fixes the variant and fills the slots in its own order. invoke
 * casts the slots back to the types that variant's item builder expects and passes the
 * LazyListScope through. The slot-to-parameter mapping differs for each variant, so a change to a
 * constructor needs the matching change in its branch of invoke.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import com.soltetec.diskpanda.core.model.ticket.Ticket;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeIcons;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeScreenKt;
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailUiState;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sh.calvin.reorderable.ReorderableLazyListState;

// Shared list-content lambda; the variant selects which screen's items are built.
public final class CreateMusicListScreenLambda implements Function1 {
    /**
     * Only the constructors set this: 0 for the playlist builder, 1 for theater home and 2 for
     * ticket detail. invoke treats every value other than 0 and 1 as ticket detail.
     */
    public final int variant;
    /**
     * The slots first to eighth hold different types in each variant. For example, second is the
     * view model in variant 0, a Function0 in variant 1 and a Ticket in variant 2.
     */
    public final Object first;
    public final Object second;
    /**
     * biCallback and callback keep their function types in all three variants, so invoke uses them
     * without a cast.
     */
    public final Function2 biCallback;
    public final Object third;
    public final Object fourth;
    public final Function1 callback;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * In the variant 0 constructor, the five State holders go to third, fourth, fifth, sixth and
     * seventh in argument order, and the reorder state goes to eighth. This matches the order in
     * which createMusicListItems reads them.
     */
    public CreateMusicListScreenLambda(MusicListData musicListData, CreateMusicListViewModel viewModel, Function2 onCoverClick, State composeStateHolder, State composeStateHolder2, Function1 onCreate, State composeStateHolder3, State composeStateHolder4, State composeStateHolder5, ReorderableLazyListState reorderState) {
        this.variant = 0;
        this.first = musicListData;
        this.second = viewModel;
        this.biCallback = onCoverClick;
        this.third = composeStateHolder;
        this.fourth = composeStateHolder2;
        this.callback = onCreate;
        this.fifth = composeStateHolder3;
        this.sixth = composeStateHolder4;
        this.seventh = composeStateHolder5;
        this.eighth = reorderState;
    }

    /**
     * The variant 2 constructor stores onChange in fourth and onEvent in biCallback. invoke reads
     * each one back from that same slot, so ticketDetailItems receives them in parameter order.
     */
    public CreateMusicListScreenLambda(TicketDetailUiState uiState, Ticket ticket, String ticketId, Function1 onAction, Function1 onChange, String label, Map values, Function2 onEvent, List items, Function1 onResult) {
        this.variant = 2;
        this.first = uiState;
        this.second = ticket;
        this.third = ticketId;
        this.callback = onAction;
        this.fourth = onChange;
        this.fifth = label;
        this.sixth = values;
        this.biCallback = onEvent;
        this.seventh = items;
        this.eighth = onResult;
    }

    /**
     * This constructor is declared last but sets variant 1, and it places the List in first and
     * the AnimatedVisibilityScope in third. The theater branch of invoke relies on exactly that
     * layout.
     */
    public CreateMusicListScreenLambda(List data, Function0 closeLyricEditor, AnimatedVisibilityScope contentPadding, TheaterHomeIcons onShowListChange, Function1 updateLyricContent, Function2 onEditModeChange, Function1 updateManualEditLyricSong, Function2 onManualEditLyricCancel, Function1 onManualEditLyricSave, Function1 stateObj) {
        this.variant = 1;
        this.first = data;
        this.second = closeLyricEditor;
        this.third = contentPadding;
        this.fourth = onShowListChange;
        this.callback = updateLyricContent;
        this.biCallback = onEditModeChange;
        this.fifth = updateManualEditLyricSong;
        this.sixth = onManualEditLyricCancel;
        this.seventh = onManualEditLyricSave;
        this.eighth = stateObj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The fields are stored as Object, so a wrong slot type shows up here as
        // ClassCastException on the first invoke, not at construction.
        switch (this.variant) {
            case 0:
                LazyListScope listScope = (LazyListScope) obj;
                // The scope argument goes last, after the ten captured values.
                return CreateMusicListScreenKt.createMusicListItems((MusicListData) this.first, (CreateMusicListViewModel) this.second, this.biCallback, (State) this.third, (State) this.fourth, this.callback, (State) this.fifth, (State) this.sixth, (State) this.seventh, (ReorderableLazyListState) this.eighth, listScope);
            case 1:
                LazyListScope listScope2 = (LazyListScope) obj;
                return TheaterHomeScreenKt.theaterHomeItems((List) this.first, (Function0) this.second, (AnimatedVisibilityScope) this.third, (TheaterHomeIcons) this.fourth, this.callback, this.biCallback, (Function1) this.fifth, (Function2) this.sixth, (Function1) this.seventh, (Function1) this.eighth, listScope2);
            default:
                LazyListScope listScope3 = (LazyListScope) obj;
                return TicketDetailScreenKt.ticketDetailItems((TicketDetailUiState) this.first, (Ticket) this.second, (String) this.third, this.callback, (Function1) this.fourth, (String) this.fifth, (Map) this.sixth, this.biCallback, (List) this.seventh, (Function1) this.eighth, listScope3);
        }
    }
}
