/*
 * Dispatches a single argument to one of nine navigation helpers in the account, channel, file
 * preview, media, music and settings packages. The context and handler stored at construction are
 * handed on unchanged. The index decides both the argument type that is expected and the target.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.chat.ChatEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FileMetadataDetailNavEntryKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.ImdbBindDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.ActorDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicFileMoreEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.TestSpeedEntryProviderKt;

/**
 * Binds a context and a handler callback, and forwards the single argument given to
 * {@link #invoke(Object)} to the entry provider selected by {@link #index}.
 */
public final class ContextEntryDispatcher implements callbacks.Function1 {
    /**
     * Values 0 to 7 pick a specific branch. Every other value, negative ones included, falls to
     * the browser-URL branch, which expects a String.
     */
    public final int index;
    public final Context context;
    public final callbacks.Function2 handler;

    /**
     * Stores the same three fields as the second constructor. Only the parameter order differs, so
     * either constructor gives identical results.
     */
    public ContextEntryDispatcher(Context context, callbacks.Function2 handler, int index) {
        this.index = index;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0: {
                // Unboxing the Long means a null argument throws NullPointerException here, and
                // any non-Long argument throws ClassCastException. The String branches below let
                // null through to the provider.
                final long id = (Long) arg;
                return NewsCenterEntryProviderKt.onNewsItemClick(handler, context, id);
            }
            case 1: {
                final String id = (String) arg;
                return ChannelProfileEntryProviderKt.onChannelIdClick(context, handler, id);
            }
            case 2: {
                // The two chat branches take typed message objects rather than ids, so the caller
                // must pass the matching DTO for index 2 or 3.
                final UserArticleDto userArticle = (UserArticleDto) arg;
                return ChatEntryProviderKt.openArticleWithActivity(context, handler, userArticle);
            }
            case 3: {
                final ChannelMessageDto message = (ChannelMessageDto) arg;
                return ChatEntryProviderKt.openMessageWithActivity(context, handler, message);
            }
            case 4: {
                final String fid = (String) arg;
                return FileMetadataDetailNavEntryKt.notifyFid(context, handler, fid);
            }
            case 5: {
                final String id = (String) arg;
                return ImdbBindDetailEntryProviderKt.onImdbIdClick(context, handler, id);
            }
            case 6: {
                final String id = (String) arg;
                return ActorDetailEntryProviderKt.openPersonBio(context, handler, id);
            }
            case 7: {
                final String fid = (String) arg;
                return MusicFileMoreEntryProviderKt.notifyOpenDetail(context, handler, fid);
            }
            default: {
                final String url = (String) arg;
                return TestSpeedEntryProviderKt.openBrowserUrl(context, handler, url);
            }
        }
    }

    /**
     * Gives the same result as the first constructor, with handler and context swapped in the
     * signature.
     */
    public ContextEntryDispatcher(callbacks.Function2 handler, Context context, int index) {
        this.index = index;
        this.handler = handler;
        this.context = context;
    }
}
