/*
 * Routes one-argument callbacks for four unrelated purposes, chosen by kind, through five untyped
 * slots. Kind 0 handles an episode watch action with a FilePreviewBridgeDto. Kind 1 finishes a
 * notification once its Bitmap has loaded. Kind 2 resolves text into a holder and returns an
 * object bound to it. Other kinds render the music tags grid. Each branch casts the slots to its
 * own types, so the values stored must match the kind, or invoke throws ClassCastException.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.r2_2;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.DispatchingCallback;
import com.soltetec.diskpanda.core.model.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagSharedElementFrom;
import com.soltetec.diskpanda.feature.music.impl.pages.tags.MusicTagsScreenKt;
import com.soltetec.diskpanda.service.MyFireBaseMessagingService;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public final class TvShowDetailNotificationHandler implements Function1 {
    public final int kind;
    /**
     * The slot names fit the notification case; the other kinds store unrelated values in them.
     */
    public final Object builder;
    public final Object title;
    public final Object body;
    public final Object intent;
    public final Object service;

    /**
     * This general constructor stores its second argument in body and its third in title, the
     * reverse of the parameter order in the notification constructor.
     */
    public TvShowDetailNotificationHandler(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.builder = obj;
        this.body = obj2;
        this.title = obj3;
        this.intent = obj4;
        this.service = obj5;
    }

    /**
     * Fixes kind to 1, so an instance built here always takes the bitmap-loaded branch.
     */
    public TvShowDetailNotificationHandler(Notification.Builder builder, String str, String str2, PendingIntent pendingIntent, MyFireBaseMessagingService myFireBaseMessagingService) {
        this.kind = 1;
        this.builder = builder;
        this.title = str;
        this.body = str2;
        this.intent = pendingIntent;
        this.service = myFireBaseMessagingService;
    }

    @Override
    public final Object invoke(Object object) {
        Object musicTagsGridContent;
        // Kinds 0 to 2 are specific branches; any other value renders the music tags grid.
        switch (this.kind) {
            case 0:
                // For kind 0, body is a Function5, title a String, intent the paging items and
                // service a Success state.
                musicTagsGridContent = TvShowDetailScreenKt.onEpisodeWatchAction((TvShowDetailViewModel) this.builder, (Function5) this.body, (String) this.title, (LazyPagingItems) this.intent, (TvShowDetailState.Success) this.service, (FilePreviewBridgeDto) object);
                break;
            case 1:
                // The loaded Bitmap arrives as the argument, and the five captured slots supply
                // the rest of the notification.
                musicTagsGridContent = MyFireBaseMessagingService.onNotificationBitmapLoaded((Notification.Builder) this.builder, (String) this.title, (String) this.body, (PendingIntent) this.intent, (MyFireBaseMessagingService) this.service, (Bitmap) object);
                break;
            case 2:
                // In kind 2 the builder slot holds a ResultHolder, body a Resolver, title the
                // text, intent a Key and service an MutableState.
                holder.ResultHolder animationState = (holder.ResultHolder) this.builder;
                resolver.Resolver resolver = (resolver.Resolver) this.body;
                String text = (String) this.title;
                keys.Key pluralKey = (keys.Key) this.intent;
                MutableState state = (MutableState) this.service;
                // Keep the resolved handle in the holder; the returned object is bound to that holder.
                animationState.value = resolver.resolve(text, pluralKey, new DispatchingCallback(state, 28));
                // This branch returns at once and skips the shared result variable used by the
                // other kinds.
                return new r2_2(animationState, 12);
            default:
                // The default branch serves the music tags grid, not the TV show detail screen.
                // The argument must be a LazyGridScope.
                musicTagsGridContent = MusicTagsScreenKt.musicTagsGridContent((List) this.builder, (SharedTransitionScope) this.body, (MusicTagSharedElementFrom) this.title, (AnimatedVisibilityScope) this.intent, (Function1) this.service, (LazyGridScope) object);
                break;
        }
        return musicTagsGridContent;
    }
}
