/*
 * Adapts a list of items and an action callback into one content-building lambda for a lazy list
 * or lazy grid; dispatchIndex picks which screen's content function receives them. invoke() casts
 * its single argument to the scope type that branch expects and passes the stored list, the
 * callback and the scope to that screen's function. Indexes 0, 1, 7, 8 and the default need a
 * LazyGridScope; indexes 2 to 6, 9 and 10 need a LazyListScope. A caller must therefore pair each
 * index with the matching scope, or the cast fails.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.choosevideolanguage.ChooseVideoLanguageScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistslist.MusicArtistsScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.ChooseTicketTypeContentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Fields are final; one instance always builds the same screen's content from the same list and
 * callback.
 */
public final class SubScreenDispatchLambda implements Function1 {
    // Selects which screen's lazy list or grid content invoke() builds.
    public final int dispatchIndex;
    /**
     * Passed to the content function by reference; changes made to the list after construction are
     * visible when invoke() runs.
     */
    public final List subs;
    /**
     * Handed unchanged to the chosen content function; it is never called here.
     */
    public final Function1 onAction;

    /**
     * Assigns the index first, but order has no effect because each field is set exactly once.
     */
    public SubScreenDispatchLambda(List subs, Function1 onAction, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.subs = subs;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope) {
        // Casts are checked per branch, so a wrong scope type throws ClassCastException only in
        // the branch that runs.
        switch (dispatchIndex) {
            case 0:
                {
                    // Reads the field into a local variable; the value is the same as
                    // this.onAction.
                    Function1 onAction = this.onAction;
                    // Grid branch; for example index 1 with a LazyGridScope builds the hide-file
                    // grid.
                    LazyGridScope gridScope = (LazyGridScope) scope;
                    return FebCoinSubScreenKt.febCoinSubGridContent(subs, onAction, gridScope);
                }
            case 1:
                {
                    Function1 onAction = this.onAction;
                    LazyGridScope gridScope = (LazyGridScope) scope;
                    return HideFileScreenKt.hideFileGridContent(subs, onAction, gridScope);
                }
            case 2:
                {
                    Function1 onAction = this.onAction;
                    // List branch; passing a LazyGridScope here throws ClassCastException.
                    LazyListScope listScope = (LazyListScope) scope;
                    return ChannelScreenKt.channelListContent(subs, onAction, listScope);
                }
            case 3:
                {
                    Function1 onAction = this.onAction;
                    LazyListScope listScope = (LazyListScope) scope;
                    return PublishArticleScreenKt.publishArticleListContent(subs, onAction, listScope);
                }
            case 4:
                {
                    Function1 onAction = this.onAction;
                    LazyListScope listScope = (LazyListScope) scope;
                    return AtUserScreenKt.atUserListContent(subs, onAction, listScope);
                }
            case 5:
                {
                    Function1 onAction = this.onAction;
                    LazyListScope listScope = (LazyListScope) scope;
                    return ActorDetailScreenKt.actorDetailListContent(subs, onAction, listScope);
                }
            case 6:
                {
                    Function1 onAction = this.onAction;
                    LazyListScope listScope = (LazyListScope) scope;
                    // Uses a list scope even though the same screen class also has a restart
                    // function elsewhere; only this content function is called here.
                    return MusicArtistDetailScreenKt.musicArtistDetailListContent(subs, onAction, listScope);
                }
            case 7:
                {
                    Function1 onAction = this.onAction;
                    LazyGridScope gridScope = (LazyGridScope) scope;
                    // Index 7 is a grid case even though it falls between list cases 6 and 9.
                    return MusicArtistsScreenKt.musicArtistsGridContent(subs, onAction, gridScope);
                }
            case 8:
                {
                    Function1 onAction = this.onAction;
                    LazyGridScope gridScope = (LazyGridScope) scope;
                    return ChooseMovieListCoverScreenKt.chooseMovieListCoverGridContent(subs, onAction, gridScope);
                }
            case 9:
                {
                    Function1 onAction = this.onAction;
                    LazyListScope listScope = (LazyListScope) scope;
                    return ShareDialogScreenKt.shareDialogListContent(subs, onAction, listScope);
                }
            case 10:
                {
                    Function1 onAction = this.onAction;
                    LazyListScope listScope = (LazyListScope) scope;
                    return ChooseVideoLanguageScreenKt.chooseVideoLanguageListContent(subs, onAction, listScope);
                }
            // Index 11 and every other unmatched value, negative ones included, build the
            // ticket-type grid, so they also need a LazyGridScope.
            default:
                {
                    Function1 onAction = this.onAction;
                    LazyGridScope gridScope = (LazyGridScope) scope;
                    return ChooseTicketTypeContentKt.chooseTicketTypeGridContent(subs, onAction, gridScope);
                }
        }
    }
}
