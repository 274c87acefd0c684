/*
 * Packs eight different screen content bodies into one two-argument function object. Each
 * constructor overload fixes kind, from 0 to 7, and spreads its arguments over nine untyped slots
 * and one typed action; the slot a value lands in differs per overload. invoke takes a Composer
 * and an Integer, casts every slot back to the type that kind's constructor stored, and calls the
 * matching body. The constructor and its case in invoke must agree on slot positions and types. If
 * a value moves to another slot in only one of the two places, the call fails with a
 * ClassCastException or passes the wrong argument.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.compose.ui.music.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.music.MusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailVideoModel;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel;

import androidx.paging.compose.LazyPagingItems;

import callback.TicketCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ChannelSubDispatchFunction implements Function2 {
    // Selects which screen content lambda runs; the other fields hold the values it captured.
    public final int kind;
    /**
     * These slots have no fixed meaning; it depends on kind. For example, kind 1 keeps its
     * Transactions record in sixth, kind 6 keeps its view model in first, and kind 7 keeps its
     * view model in fourth.
     */
    public final Object first;
    /**
     * The only typed slot: every case in invoke passes it on uncast as the body's Function0
     * argument.
     */
    public final Function0 action;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Kind 2, the review dialog body. The success result goes to third, the paging items to fourth
     * and the view model to fifth, and the translate and actions ports go to sixth and seventh.
     */
    public ChannelSubDispatchFunction(Result.Success third, LazyPagingItems fourth, Function0 action, ReviewDialogViewModel fifth, Function1 first, Function1 second, CommentReviewTranslatePort sixth, CommentReviewActionsPort seventh, String eighth, Function4 ninth) {
        this.kind = 2;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 1, transaction detail. Besides the Transactions in sixth, slots first, second and
     * seventh hold Function1 callbacks, third, fourth, fifth and ninth hold Function0 callbacks,
     * and eighth holds a String.
     */
    public ChannelSubDispatchFunction(Transactions sixth, Function1 first, Function0 action, Function1 second, Function1 seventh, Function0 third, Function0 fourth, Function0 fifth, String eighth, Function0 ninth) {
        this.kind = 1;
        this.sixth = sixth;
        this.first = first;
        this.action = action;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 3, music favorites. seventh and ninth both take a MutableState, but invoke hands
     * seventh on as a State and ninth as a MutableState.
     */
    public ChannelSubDispatchFunction(MusicFavoriteViewModel fourth, Modifier fifth, Function0 action, Function2 sixth, Function1 first, Function1 second, Function1 eighth, Function0 third, MutableState seventh, MutableState ninth) {
        this.kind = 3;
        this.fourth = fourth;
        this.fifth = fifth;
        this.action = action;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.eighth = eighth;
        this.third = third;
        this.seventh = seventh;
        this.ninth = ninth;
    }

    /**
     * Kind 5, new hi-res music. The view model goes to third and the Function3 to ninth; seventh
     * is passed on as State, while eighth stays a MutableState.
     */
    public ChannelSubDispatchFunction(MusicNewAddHiResViewModel third, Function0 action, Function1 first, Function1 second, Function1 fourth, Function1 fifth, Function3 ninth, Function1 sixth, MutableState seventh, MutableState eighth) {
        this.kind = 5;
        this.third = third;
        this.action = action;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.ninth = ninth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 6 is the album detail loading dialog content. It is the only kind that stores a Context
     * in ninth and an AnimatedVisibilityScope in second.
     */
    public ChannelSubDispatchFunction(AlbumDetailVideoModel first, AnimatedVisibilityScope second, LazyPagingItems sixth, Function0 action, Function0 third, Function0 fourth, MutableState seventh, Function4 eighth, Context ninth, Function0 fifth) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.action = action;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.fifth = fifth;
    }

    /**
     * Kind 7, ticket detail. It has no case of its own in invoke and runs through the default
     * branch. That branch would take any other value too, but the constructors only ever set 0 to
     * 7. Two TicketCallback values go to fifth and first, and the Context goes to second.
     */
    public ChannelSubDispatchFunction(TicketDetailViewModel fourth, TicketCallback fifth, TicketCallback first, Function0 action, Context second, MutableState seventh, Function0 third, MutableState sixth, MutableIntState eighth, MutableState ninth) {
        this.kind = 7;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.action = action;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Kind 4, the music main content. A MutableIntState sits in fifth, the view model in sixth and
     * a Context in ninth, and seventh and eighth are passed on as State.
     */
    public ChannelSubDispatchFunction(Function0 action, MutableState seventh, MutableIntState fifth, MutableState eighth, AllMusicViewModel sixth, Function1 first, Context ninth, Function0 third, Function1 second, Function0 fourth) {
        this.kind = 4;
        this.action = action;
        this.seventh = seventh;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.first = first;
        this.ninth = ninth;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Kind 0, the channel subscription route body. Both this overload and kind 4's begin with a
     * Function0, so the types of the later parameters decide which kind a call builds. The
     * ChannelSubViewModel goes to sixth and the Function3 to ninth.
     */
    public ChannelSubDispatchFunction(Function0 action, Function0 third, Function1 first, ChannelSubViewModel sixth, Function0 fourth, Function1 second, MutableState seventh, Function0 fifth, Function3 ninth, MutableState eighth) {
        this.kind = 0;
        this.action = action;
        this.third = third;
        this.first = first;
        this.sixth = sixth;
        this.fourth = fourth;
        this.second = second;
        this.seventh = seventh;
        this.fifth = fifth;
        this.ninth = ninth;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For every kind, obj must be a Composer and obj2 an Integer. obj2 is unboxed while the
        // arguments are evaluated, so a null there throws NullPointerException before any body
        // runs.
        switch (this.kind) {
            case 0:
                // Each case reads the slots in the same order its constructor took its parameters,
                // not in slot order. Here third comes before first, so the constructor's parameter
                // order must keep matching the body's.
                return ChannelSubScreenKt.ChannelSubRoute$lambda$17$lambda$16(this.action, (Function0) this.third, (Function1) this.first, (ChannelSubViewModel) this.sixth, (Function0) this.fourth, (Function1) this.second, (State) this.seventh, (Function0) this.fifth, (Function3) this.ninth, (State) this.eighth, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TransactionsDetailScreenKt.TransactionsDetailScreen$lambda$14((Transactions) this.sixth, (Function1) this.first, this.action, (Function1) this.second, (Function1) this.seventh, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (String) this.eighth, (Function0) this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ReviewDialogScreenKt.invoke$lambda$10$lambda$9((Result.Success) this.third, (LazyPagingItems) this.fourth, this.action, (ReviewDialogViewModel) this.fifth, (Function1) this.first, (Function1) this.second, (CommentReviewTranslatePort) this.sixth, (CommentReviewActionsPort) this.seventh, (String) this.eighth, (Function4) this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Casting a MutableState slot to State works because MutableState extends State;
                // the body then receives it through the read-only type.
                return MusicFavoriteScreenKt.MusicFavoriteScreen$lambda$22$lambda$15((MusicFavoriteViewModel) this.fourth, (Modifier) this.fifth, this.action, (Function2) this.sixth, (Function1) this.first, (Function1) this.second, (Function1) this.eighth, (Function0) this.third, (State) this.seventh, (MutableState) this.ninth, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MusicScreenKt.mainContent$lambda$6(this.action, (State) this.seventh, (MutableIntState) this.fifth, (State) this.eighth, (AllMusicViewModel) this.sixth, (Function1) this.first, (Context) this.ninth, (Function0) this.third, (Function1) this.second, (Function0) this.fourth, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MusicNewAddHiResScreenKt.musicNewAddHiResContent$lambda$4((MusicNewAddHiResViewModel) this.third, this.action, (Function1) this.first, (Function1) this.second, (Function1) this.fourth, (Function1) this.fifth, (Function3) this.ninth, (Function1) this.sixth, (State) this.seventh, (MutableState) this.eighth, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return AlbumDetailScreenKt.renderLoadingDialogContent$lambda$15((AlbumDetailVideoModel) this.first, (AnimatedVisibilityScope) this.second, (LazyPagingItems) this.sixth, this.action, (Function0) this.third, (Function0) this.fourth, (State) this.seventh, (Function4) this.eighth, (Context) this.ninth, (Function0) this.fifth, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached by kind 7, the only value the constructors set that no explicit case
                // covers.
                return TicketDetailScreenKt.TicketDetailScreenRoot$lambda$10((TicketDetailViewModel) this.fourth, (TicketCallback) this.fifth, (TicketCallback) this.first, this.action, (Context) this.second, (State) this.seventh, (Function0) this.third, (MutableState) this.sixth, (MutableIntState) this.eighth, (MutableState) this.ninth, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
