/*
 * Routes each call to one of thirty static one-argument functions from the playlist, search,
 * settings and share screens, chosen by an integer fixed when the instance is built. A caller
 * constructs an instance with the index of the target it wants, then passes one argument through
 * invoke. The argument is cast to the type that target expects, and the target's return value is
 * handed back unchanged. The instance keeps no state beyond the final index, so one instance
 * always reaches the same target.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.DisposableEffectScope;

import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem;
import com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist.RecommendMovieListScreenKt;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchChannelUserListEntryProviderKt;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.ChooseLanguageEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingsScreenCallbacks;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.ComposableSingletons$TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto;

import kotlin.jvm.functions.Function1;

// One-argument function whose body is picked by the index given at construction.
public final class IndexedFunction implements Function1 {
    /**
     * Selects the branch in invoke and is final, so the choice cannot change after construction.
     * Values 0 through 28 each have their own case, and every other value, whether negative or
     * above 28, takes the default branch.
     */
    public final int $arity;

    /**
     * Accepts any int without checking it, so an index such as 29, 100 or -1 is not rejected here;
     * its effect only shows in invoke, where it reaches the default target.
     */
    public IndexedFunction(int i) {
        this.$arity = i;
    }

    /**
     * The raw Function1 makes the parameter an Object, so type safety depends on the caller
     * pairing the index with a matching argument. For index 9 the argument must be a
     * SearchUserItem; a String there fails the cast with ClassCastException before the target
     * runs.
     */
    @Override
    public final Object invoke(Object p0) {
        // Example: new IndexedFunction(3).invoke(link) casts link to SearchArticleShareLinkItem
        // and returns whatever articleShareLinkListener returns. new IndexedFunction(5) with the
        // same object fails the String cast instead.
        switch (this.$arity) {
            case 0:
                return RecommendMediaListScreenKt.mediaItemKey((RecommendMediaListItem) p0);
            case 1:
                return RecommendMovieListScreenKt.itemKey((TheaterHomeItemDto) p0);
            case 2:
                return SearchStackNavBindingsHostPortImpl.articleShareLinkCallback((SearchArticleShareLinkItem) p0);
            case 3:
                return SearchStackNavBindingsHostPortImpl.articleShareLinkListener((SearchArticleShareLinkItem) p0);
            case 4:
                return SearchStackNavBindingsHostPortImpl.stringArgumentCallback((String) p0);
            case 5:
                return SearchStackNavBindingsHostPortImpl.stringValueCallback((String) p0);
            case 6:
                return SearchStackNavBindingsHostPortImpl.fileItemCallback((SearchFileItem) p0);
            case 7:
                return SearchChannelUserListEntryProviderKt.ignoreEntryArgument((String) p0);
            case 8:
                return SearchStackNavEntryProviderKt.ignoreString((String) p0);
            case 9:
                return SearchScreenKt.userItemKey((SearchUserItem) p0);
            case 10:
                return SearchScreenNavCallbacks.noOpStringAction((String) p0);
            case 11:
                return SearchScreenNavCallbacks.noOpFileItemAction((SearchFileItem) p0);
            case 12:
                return SearchTabContentKt.articleItemKey((SearchArticleItem) p0);
            case 13:
                return SearchTabContentKt.mediaItemKey((SearchMediaItem) p0);
            case 14:
                return SearchArticleListScreenKt.articleItemId((SearchArticleItem) p0);
            case 15:
                return SearchChannelUserListScreenKt.getItemKey((SearchChannelUserItem) p0);
            case 16:
                return SearchChannelUserListScreenKt.keywordUnit((String) p0);
            case 17:
                return SearchMoreMediaScreenKt.mediaKey((SearchMediaItem) p0);
            case 18:
                // The argument here is the DisposableEffectScope that Compose passes to a
                // DisposableEffect block, not item data.
                return ChooseLanguageEntryProviderKt.chooseLanguageDisposableEffect((DisposableEffectScope) p0);
            case 19:
                return DownloadRuleSettingScreenKt.downloadRuleItemCallback((DownloadRuleItemUi) p0);
            case 20:
                // Cases 20, 22 and 23 cast to Integer, so the caller must pass a boxed int; a Long
                // or any other Number fails the cast.
                return LanguageSettingScreenKt.noopIntCallback((Integer) p0);
            case 21:
                // The argument for this case is itself a no-argument Function0, which is passed to
                // the target as it is.
                return SettingsScreenCallbacks.defaultOnReindexClick((kotlin.jvm.functions.Function0) p0);
            case 22:
                return ComposableSingletons$TestSpeedScreenKt.emptyIndexLambda((Integer) p0);
            case 23:
                return ComposableSingletons$TestSpeedScreenKt.emptyServerLambda((Integer) p0);
            case 24:
                return ComposableSingletons$TestSpeedScreenKt.emptyTextLambda((String) p0);
            case 25:
                // Cases 25 and 26 both take the AnimatedContentTransitionScope that Compose
                // supplies when building a transition, and differ only in which spec function they
                // reach.
                return ShareDialogNestedNavHostKt.forwardTransitionSpecs((AnimatedContentTransitionScope) p0);
            case 26:
                return ShareDialogNestedNavHostKt.backTransitionSpecs((AnimatedContentTransitionScope) p0);
            case 27:
                return CopyLinkScreenKt.linkItemKey((SharedLinkItem) p0);
            case 28:
                return CopyLinkScreenKt.previewToggle((Boolean) p0);
            // Reached for 29 and for any index outside 0 to 28, so an unknown index raises no
            // error here and calls previewLinkCopy; the argument must then be a SharedLinkItem.
            default:
                return CopyLinkScreenKt.previewLinkCopy((SharedLinkItem) p0);
        }
    }
}
