/*
 * Follows the same pattern with two targets: a Function2 over a Composer and an Integer that
 * renders either the notification list's loading dialog or the music album detail content. Each
 * constructor fixes classId to 0 or 1 and stores its arguments in shared fields typed broadly
 * enough for both cases. invoke casts the fields back and forwards them with the composer and
 * changed value.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumSharedElementFrom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class NotificationScreenPairLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Typed as the common ViewModel base so it can hold a NotificationListViewModel for classId 0
     * or a MusicAlbumDetailViewModel for classId 1.
     */
    public final ViewModel viewModel;
    public final Object pagingItems;
    /**
     * state and scaffoldState have the same types, Function1 and Function3, in both constructors,
     * so invoke forwards them without a cast.
     */
    public final Function1 state;
    public final Object onLoadMore;
    public final Object onRefresh;
    public final Object onDismiss;
    public final Function3 scaffoldState;
    /**
     * onOpenDetail, onShare and onAction use kotlin.Function because their arity changes between
     * constructors; onShare, for example, is a Function4 under classId 0 and a Function1 under
     * classId 1.
     */
    public final Function onOpenDetail;
    public final Function onShare;
    public final Object notificationsType;
    public final Function onAction;

    public NotificationScreenPairLambda(NotificationListViewModel viewModel, LazyPagingItems pagingItems, Function1 state, Function2 onLoadMore, Function4 onRefresh, Function2 onDismiss, Function3 scaffoldState, Function2 onOpenDetail, Function4 onShare, NotificationsType notificationsType, Function5 onAction) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.pagingItems = pagingItems;
        this.state = state;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.scaffoldState = scaffoldState;
        this.onOpenDetail = onOpenDetail;
        this.onShare = onShare;
        this.notificationsType = notificationsType;
        this.onAction = onAction;
    }

    /**
     * In the classId 1 constructor the fields are filled by slot, not by meaning: the
     * AnimatedVisibilityScope goes into onLoadMore and the MusicAlbumSharedElementFrom value goes
     * into onDismiss.
     */
    public NotificationScreenPairLambda(MusicAlbumDetailViewModel viewModel, MutableState pagingItems, AnimatedVisibilityScope onLoadMore, MusicAlbumSharedElementFrom onDismiss, Function0 onOpenDetail, Function3 scaffoldState, MutableState onRefresh, Function1 state, Function1 onShare, Function1 notificationsType, Function1 onAction) {
        this.classId = 1;
        this.viewModel = viewModel;
        this.pagingItems = pagingItems;
        this.onLoadMore = onLoadMore;
        this.onDismiss = onDismiss;
        this.onOpenDetail = onOpenDetail;
        this.scaffoldState = scaffoldState;
        this.onRefresh = onRefresh;
        this.state = state;
        this.onShare = onShare;
        this.notificationsType = notificationsType;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only classId 0 selects the loading dialog; every other value, which here can only be 1,
        // renders the album detail content.
        switch (classId) {
            case 0:
                return NotificationListScreenKt.renderLoadingDialog((NotificationListViewModel) viewModel, (LazyPagingItems) pagingItems, state, (Function2) onLoadMore, (Function4) onRefresh, (Function2) onDismiss, scaffoldState, (Function2) onOpenDetail, (Function4) onShare, (NotificationsType) notificationsType, (Function5) onAction, (Composer) composer, (Integer) changed);
            default:
                // pagingItems and onRefresh are stored as MutableState but cast to State here, so the
                // stored objects must also implement State.
                return MusicAlbumDetailScreenKt.renderAlbumDetailContent((MusicAlbumDetailViewModel) viewModel, (State) pagingItems, (AnimatedVisibilityScope) onLoadMore, (MusicAlbumSharedElementFrom) onDismiss, (Function0) onOpenDetail, scaffoldState, (State) onRefresh, state, (Function1) onShare, (Function1) notificationsType, (Function1) onAction, (Composer) composer, (Integer) changed);
        }
    }
}
