/*
 * Carries the captured arguments for one of three composable bodies that each take a BoxScope, a
 * Composer and a change mask: the album detail screen, the create-album route, and the
 * create-movie-list content. Each constructor stores its arguments into the shared generic fields
 * and fixes kind. invoke later casts those fields back to the types its target expects and appends
 * the three call arguments. Because one field holds different types depending on kind, a
 * constructor and its matching switch branch must agree field by field.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumSharedElementFrom;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.CreateMovieListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import functions.EngineCallback;

public final class MusicAlbumDetailComposableLambda implements Function3 {
    // Selects which screen content this instance renders; the captured values are read per kind.
    public final int kind;
    /**
     * The value and holder fields are reused across kinds with different meanings; for example
     * fifthValue holds the view model for kind 0, a Function0 for kind 1 and a State for kind 2.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Function0 action;
    public final Object fifthValue;
    public final Object sixthValue;
    public final State state;
    public final Function firstHolder;
    public final Function secondHolder;
    public final Object seventhValue;
    public final Object eighthValue;
    public final State extraState;

    /**
     * Kind 0 constructor for the album detail screen; the four callbacks go into firstHolder,
     * secondHolder, seventhValue and eighthValue, the order in which branch 0 passes them back.
     */
    public MusicAlbumDetailComposableLambda(SharedTransitionScope transitionScope, AnimatedVisibilityScope visibilityScope, MusicAlbumDetailData data,
            MusicAlbumSharedElementFrom sharedElementFrom, Function0 action, MusicAlbumDetailViewModel viewModel,
            Function3 content, State state, Function1 firstCallback, Function1 secondCallback,
            Function1 thirdCallback, Function1 fourthCallback, MutableState extraState) {
        this.kind = 0;
        this.firstValue = transitionScope;
        this.secondValue = visibilityScope;
        this.thirdValue = data;
        this.fourthValue = sharedElementFrom;
        this.action = action;
        this.fifthValue = viewModel;
        this.sixthValue = content;
        this.state = state;
        this.firstHolder = firstCallback;
        this.secondHolder = secondCallback;
        this.seventhValue = thirdCallback;
        this.eighthValue = fourthCallback;
        this.extraState = extraState;
    }

    /**
     * Casts scope to BoxScope and composer to Composer and unboxes changed as an Integer, so a
     * null change mask throws NullPointerException; the result is whatever the target function
     * returns.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only the constructors set kind, to 0, 1 or 2, and any value other than 0 or 1 reaches
        // the create-movie-list branch.
        switch (this.kind) {
            case 0:
                return MusicAlbumDetailScreenKt.AlbumDetailScreen$lambda$29((SharedTransitionScope) this.firstValue, (AnimatedVisibilityScope) this.secondValue, (MusicAlbumDetailData) this.thirdValue, (MusicAlbumSharedElementFrom) this.fourthValue, this.action, (MusicAlbumDetailViewModel) this.fifthValue, (Function3) this.sixthValue, this.state, (Function1) this.firstHolder, (Function1) this.secondHolder, (Function1) this.seventhValue, (Function1) this.eighthValue, (MutableState) this.extraState, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // For kind 1 the Context comes from sixthValue, and seventhValue and eighthValue
                // hold MutableStates that are passed where State is expected.
                return CreateAlbumScreenKt.CreateAlbumRoute$lambda$15$lambda$10((CreateAlbumViewModel) this.firstValue, (LazyPagingItems) this.secondValue, this.action, (Function0) this.thirdValue, (Function0) this.fourthValue, (Function0) this.fifthValue, (Context) this.sixthValue, (Function0) this.firstHolder, (Function0) this.secondHolder, this.state, (State) this.seventhValue, (State) this.eighthValue, this.extraState, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Argument order differs from field order here. The paging items come from
                // firstValue and the view model from secondValue, the EngineCallback from
                // fourthValue and a State from fifthValue. For example, the constructor's
                // thirdCallback, stored in seventhValue, is passed after the Function0 kept in
                // thirdValue.
                return CreateMovieListScreenKt.CreateMovieListContent$lambda$13((LazyPagingItems) this.firstValue, (CreateMovieListViewModel) this.secondValue, (Function1) this.firstHolder, this.action, (Function1) this.secondHolder, (Function0) this.thirdValue, (Function1) this.seventhValue, this.state, (EngineCallback) this.fourthValue, (Function3) this.sixthValue, (State) this.fifthValue, (State) this.eighthValue, this.extraState, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Kind 2 constructor for the create-movie-list content; secondAction goes into thirdValue and
     * secondState into fifthValue, so that the casts in the default branch succeed.
     */
    public MusicAlbumDetailComposableLambda(LazyPagingItems pagingItems, CreateMovieListViewModel viewModel,
            Function1 firstCallback, Function0 action, Function1 secondCallback, Function0 secondAction,
            Function1 thirdCallback, MutableState state, EngineCallback engineCallback, Function3 content,
            State secondState, MutableState thirdState, MutableState extraState) {
        this.kind = 2;
        this.firstValue = pagingItems;
        this.secondValue = viewModel;
        this.firstHolder = firstCallback;
        this.action = action;
        this.secondHolder = secondCallback;
        this.thirdValue = secondAction;
        this.seventhValue = thirdCallback;
        this.state = state;
        this.fourthValue = engineCallback;
        this.sixthValue = content;
        this.fifthValue = secondState;
        this.eighthValue = thirdState;
        this.extraState = extraState;
    }

    /**
     * Kind 1 constructor for the create-album route; the six Function0 arguments go into action,
     * thirdValue, fourthValue, fifthValue, firstHolder and secondHolder, matching the positions
     * branch 1 reads.
     */
    public MusicAlbumDetailComposableLambda(CreateAlbumViewModel viewModel, LazyPagingItems pagingItems, Function0 action,
            Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Context context,
            Function0 fifthAction, Function0 sixthAction, MutableState state, MutableState secondState, MutableState thirdState,
            MutableState extraState) {
        this.kind = 1;
        this.firstValue = viewModel;
        this.secondValue = pagingItems;
        this.action = action;
        this.thirdValue = secondAction;
        this.fourthValue = thirdAction;
        this.fifthValue = fourthAction;
        this.sixthValue = context;
        this.firstHolder = fifthAction;
        this.secondHolder = sixthAction;
        this.state = state;
        // Branch 1 casts these to State, which a MutableState satisfies.
        this.seventhValue = secondState;
        this.eighthValue = thirdState;
        this.extraState = extraState;
    }
}
