/*
 * Packs several unrelated composable call sites into one Function2 object. A constructor stores
 * three captured references, an int that is passed on unchanged, and a selector. invoke(composer,
 * flags) casts the captured references to the types the chosen target expects, then calls that
 * target with the composer and the int taken from the second argument. Kinds 0 to 6 call a static
 * top-level function from the theater list, the ticket form or a home-screen widget. Any other
 * kind forwards to a captured ComposableLambda. Every field is final and set once, so invoking the
 * same instance again repeats the same call.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateViewModel;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel;
import com.soltetec.diskpanda.widget.MusicHiResAppWidget;
import com.soltetec.diskpanda.widget.MusicNewAddedAppWidget;
import com.soltetec.diskpanda.widget.MusicStationAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicHiResRepository;
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository;
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

/** Shared composable lambda; {@code kind} selects which captured body runs. */
public final class TheaterRecentListLambda implements Function2 {
    /**
     * Chooses the branch in invoke. The four-argument constructor fixes it to 6, and the
     * five-argument constructor takes it from its last argument.
     */
    public final int kind;
    /**
     * first, second and third are untyped captures whose meaning depends on kind. If kind and the
     * stored types do not match, the mismatch only appears as a ClassCastException when invoke
     * runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Forwarded as is to kinds 0 to 6; only the default branch transforms it before passing it on.
     */
    public final int changed;
    public final Object third;

    /**
     * Fixes kind to 6, so invoke calls MusicStationAppWidget.buildMusicContent. Context goes into
     * second and the MutableState into third, which is the reverse of kinds 4 and 5 and matches
     * the casts in case 6.
     */
    public TheaterRecentListLambda(MusicStationWidgetRepository repository, Context context, int changed, MutableState localeFlow) {
        this.kind = 6;
        this.first = repository;
        this.second = context;
        this.changed = changed;
        this.third = localeFlow;
    }

    /**
     * Arguments map in order to first, second and third; i becomes changed and i2 becomes kind.
     * For example, (item, navigator, content, 0, 0) gives the case 0 list-item call with changed
     * equal to 0.
     */
    public TheaterRecentListLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * obj is cast to Composer and obj2 is unboxed from Integer in every branch, so a null obj2
     * throws NullPointerException whichever kind is set.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The target gets changed just before the composer and the int from obj2 last; cases 1
            // to 5 use the same order.
            case 0:
                TheaterRecentMediaItem recentItem = (TheaterRecentMediaItem) this.first;
                Navigator navigator = (Navigator) this.second;
                Function3 content = (Function3) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return TheaterRecentListItemContentKt.recentListItemContent(recentItem, navigator, content, this.changed, composer, intValue);
            case 1:
                ImageVector icon = (ImageVector) this.first;
                String label = (String) this.second;
                Function0 onRemove = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TicketCreateScreenKt.attachmentChipEntry(icon, label, onRemove, this.changed, composer2, intValue2);
            // Cases 2 and 3 share a shape: a view model plus two Function0 callbacks, passed in
            // the order captured.
            case 2:
                TicketCreateViewModel viewModel = (TicketCreateViewModel) this.first;
                Function0 onCancel = (Function0) this.second;
                Function0 onSubmit = (Function0) this.third;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return TicketCreateScreenKt.screenEntry(viewModel, onCancel, onSubmit, this.changed, composer3, intValue3);
            case 3:
                TicketDetailViewModel viewModel2 = (TicketDetailViewModel) this.first;
                Function0 onSubmitComment = (Function0) this.second;
                Function0 onSubmit2 = (Function0) this.third;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return TicketDetailScreenKt.ticketDetailScreenFooter(viewModel2, onSubmitComment, onSubmit2, this.changed, composer4, intValue4);
            // Cases 4 and 5 expect the repository in first, the State in second and the Context in
            // third.
            case 4:
                MusicHiResRepository repository = (MusicHiResRepository) this.first;
                State localeFlow = (State) this.second;
                Context context = (Context) this.third;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return MusicHiResAppWidget.renderCoverArt(repository, localeFlow, context, this.changed, composer5, intValue5);
            case 5:
                MusicNewAddedRepository repository2 = (MusicNewAddedRepository) this.first;
                State localeFlow2 = (State) this.second;
                Context context2 = (Context) this.third;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return MusicNewAddedAppWidget.composeWidgetBody(repository2, localeFlow2, context2, this.changed, composer6, intValue6);
            // Unlike cases 4 and 5, context comes from second and the state from third, and
            // changed is passed before the state.
            case 6:
                MusicStationWidgetRepository repository3 = (MusicStationWidgetRepository) this.first;
                Context context3 = (Context) this.second;
                State localeFlow3 = (State) this.third;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return MusicStationAppWidget.buildMusicContent(repository3, context3, this.changed, localeFlow3, composer7, intValue7);
            // Any kind not listed above, including negatives, ends up here and treats first as
            // ComposableLambda.
            default:
                ComposableLambda lambda = (ComposableLambda) this.first;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured changed value is passed through RecomposeScopeImplKt.updateChangedFlags and then OR'd with 1 before
                // it is forwarded.
                lambda.invoke(this.second, this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                // The result of lambda.invoke is discarded and Unit is returned, whereas cases 0
                // to 6 return whatever their target returns.
                return Unit.INSTANCE;
        }
    }
}
