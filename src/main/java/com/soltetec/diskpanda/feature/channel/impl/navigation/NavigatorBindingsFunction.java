/*
 * Routes a two-argument navigation callback to one of twenty-three bindings in the channel,
 * comment, file, home, message, music, photo and search features. All of them share the one
 * Navigator given at construction. Kind picks the branch; each branch casts the two arguments to
 * the types its binding needs and returns that binding's result unchanged. Because argument types
 * and order differ per kind, the caller must know which kind it was given. A mismatch surfaces as
 * ClassCastException, and a null where an int is unboxed surfaces as NullPointerException.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;
import com.soltetec.diskpanda.feature.comment.impl.navigation.CommentStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1;
import com.soltetec.diskpanda.feature.main.impl.bridge.MessageShellNavEntriesRegisterHostPortImplKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioDetailStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MainTabMusicFileMoreStackNavEntriesFactoryKt;
import com.soltetec.diskpanda.feature.photo.impl.navigation.AlbumCreationBridgeBindingsKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two-argument navigation callback; kind selects which binding is invoked.
public final class NavigatorBindingsFunction implements Function2 {
    /**
     * 0 to 21 select a specific binding; any other value, negatives included, falls to the
     * search-tab branch.
     */
    public final int kind;
    public final Navigator navigator;

    public NavigatorBindingsFunction(Navigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    SearchUserItem item = (SearchUserItem) first;
                    int intValue = (Integer) second;
                    // The navigator comes first, then the item and the int in the order they
                    // arrived.
                    return ChannelMiscStackNavBindingsKt.navigateToSearchUser(navigator, item, intValue);
                }
            case 1:
                {
                    ChannelProfileUserDto dto = (ChannelProfileUserDto) first;
                    int intValue = (Integer) second;
                    // The callee takes the int before the dto, so the arguments are reordered. For
                    // example, first = dto and second = 3 becomes (navigator, 3, dto).
                    return ChannelEntryProviderKt.navigateToChannelProfile(navigator, intValue, dto);
                }
            case 2:
                {
                    ChannelProfileUserDto dto = (ChannelProfileUserDto) first;
                    int intValue = (Integer) second;
                    // Same reorder as kind 1, but routed to the channel-profile entry provider
                    // instead of the channel one.
                    return ChannelProfileEntryProviderKt.openChannelProfile(navigator, intValue, dto);
                }
            case 3:
                {
                    // Kind 3's two strings go to the channel entry opener unchanged, in the order
                    // received.
                    String firstText = (String) first;
                    String secondText = (String) second;
                    return ChannelProfileEntryProviderKt.openChannelEntry(navigator, firstText, secondText);
                }
            case 4:
                {
                    // Unlike kinds 1 and 2, this kind receives the int first and the dto second,
                    // so no reordering is needed.
                    int intValue = (Integer) first;
                    ChannelProfileUserDto dto = (ChannelProfileUserDto) second;
                    return ChannelProfileEntryProviderKt.openChannelProfileAtIndex(navigator, intValue, dto);
                }
            case 5:
                {
                    MediaCommentDetailNavKey key = (MediaCommentDetailNavKey) first;
                    String text = (String) second;
                    // Kinds 5 to 8 share one shape: a comment navigation key first and a string
                    // second, each going to a different comment destination.
                    return CommentStackNavEntryProviderKt.openMediaCommentDetail(navigator, key, text);
                }
            case 6:
                {
                    ActorCommentDetailNavKey key = (ActorCommentDetailNavKey) first;
                    String text = (String) second;
                    return CommentStackNavEntryProviderKt.openActorCommentDetail(navigator, key, text);
                }
            case 7:
                {
                    ReplyDetailNavKey key = (ReplyDetailNavKey) first;
                    String text = (String) second;
                    return CommentStackNavEntryProviderKt.openReplyDetail(navigator, key, text);
                }
            case 8:
                {
                    ArticleReplyNavKey key = (ArticleReplyNavKey) first;
                    String text = (String) second;
                    return CommentStackNavEntryProviderKt.openArticleReply(navigator, key, text);
                }
            case 9:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    // Kinds 3, 9, 10, 12, 14, 15, 19 and 21 all take two strings, so only kind
                    // tells them apart, not argument types.
                    return FilesTabNavBindingsHostPortImpl.openFileEntry(navigator, firstText, secondText);
                }
            case 10:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.openHomeEntry(navigator, firstText, secondText);
                }
            case 11:
                {
                    HomeTabImdbItemDto dto = (HomeTabImdbItemDto) first;
                    HomeDirectoryDto directory = (HomeDirectoryDto) second;
                    // Both arguments are DTOs from the home feature, passed in the order received.
                    return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.openImdbItem(navigator, dto, directory);
                }
            case 12:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    // Two plain strings handed to the main feature's message-shell bindings in the
                    // order received.
                    return MessageShellNavEntriesRegisterHostPortImplKt.openMessageEntry(navigator, firstText, secondText);
                }
            case 13:
                {
                    Context context = (Context) first;
                    String text = (String) second;
                    // Kinds 13 and 16 take an Android Context and a string; the context is
                    // forwarded behind the navigator.
                    return AudioDetailActivityChildStackNavEntriesKt.openAudioDetail(navigator, context, text);
                }
            case 14:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    return AudioDetailActivityChildStackNavEntriesKt.openAudioEntry(navigator, firstText, secondText);
                }
            case 15:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    return EditAudioDetailStackNavEntriesKt.openEditAudioEntry(navigator, firstText, secondText);
                }
            case 16:
                {
                    Context context = (Context) first;
                    String text = (String) second;
                    // Same Context-then-string shape as kind 13, but it opens the music file-more
                    // entry.
                    return MainTabMusicFileMoreStackNavEntriesFactoryKt.openMusicFileMoreEntry(navigator, context, text);
                }
            case 17:
                {
                    Context context = (Context) first;
                    Function1 callback = (Function1) second;
                    // The photo album bindings take the context before the navigator, the reverse
                    // of every other branch. A one-argument callback is passed through as is.
                    return AlbumCreationBridgeBindingsKt.launchAlbumCreation(context, navigator, callback);
                }
            case 18:
                {
                    Context context = (Context) first;
                    Function1 callback = (Function1) second;
                    // Same inputs as kind 17, but routed to showAlbumCreation instead of
                    // launchAlbumCreation.
                    return AlbumCreationBridgeBindingsKt.showAlbumCreation(context, navigator, callback);
                }
            case 19:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    return SearchStackNavBindingsHostPortImpl.openSearchResult(navigator, firstText, secondText);
                }
            case 20:
                {
                    SearchUserItem item = (SearchUserItem) first;
                    int intValue = (Integer) second;
                    // Same argument shape as kind 0, but routed to the search feature's bindings
                    // rather than the channel misc bindings.
                    return SearchStackNavBindingsHostPortImpl.openSearchUser(navigator, item, intValue);
                }
            case 21:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    return SearchStackNavBindingsHostPortImpl.openSearchArticle(navigator, firstText, secondText);
                }
            default:
                {
                    // The default branch expects an Integer first and a string second. The int is
                    // unboxed, so a null first argument throws NullPointerException.
                    int intValue = (Integer) first;
                    String text = (String) second;
                    return SearchStackNavBindingsHostPortImpl.openSearchTab(navigator, intValue, text);
                }
        }
    }
}
