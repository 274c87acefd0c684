/*
 * Routes one two-argument call to one of many top-level functions in the search, settings and
 * share features, chosen by the integer fixed at construction. An instance keeps no state besides
 * that code, so one instance can serve the same call site again and again. Three argument shapes
 * occur: (Composer, Integer) for composable content bodies, (Integer, item) for key functions that
 * get an index and an element, and the special pairs in cases 0, 2 and 11. Every cast is
 * unchecked, so if the code and the passed arguments disagree, invoke throws ClassCastException.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingItemUi;
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedListItem;
import com.soltetec.diskpanda.feature.settings.impl.pages.about.ComposableSingletons$AboutScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting.NavigationSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.ComposableSingletons$SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.ComposableSingletons$IpLocationScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.ComposableSingletons$TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.ComposableSingletons$AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.ComposableSingletons$CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.ComposableSingletons$CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.ComposableSingletons$CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ComposableSingletons$ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.ComposableSingletons$OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ComposableSingletons$ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.ComposableSingletons$SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ComposableSingletons$ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListRowUi;

// Stateless two-argument lambda; mode selects which screen function receives the arguments.
public final class ComposableRouterLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read on every invoke and never changed; it alone decides how both arguments are cast, so it
     * must match what the call site passes.
     */
    public final int mode;

    /**
     * No range check: any int is accepted, and codes outside 0 to 28 later fall to the default
     * branch.
     */
    public ComposableRouterLambda(final int mode) {
        this.mode = mode;
    }

    /**
     * Returns whatever the chosen function returns, without looking at it; the same pair of
     * Objects means different things depending on mode.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            // Catches every code not listed below, so 29, 100 and -1 all reach shareFileRowKey and
            // treat the arguments as (index, row).
            default: {
                return ShareFileListPreviewScreenKt.shareFileRowKey((Integer)o, (ShareFileListRowUi)o2);
            }
            // Codes 28 down to 12 call share-feature functions, mostly composable bodies that take
            // the Composer first and an Integer second.
            case 28: {
                return ComposableSingletons$ShareFilePreviewScreenKt.shareFilePreviewContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 27: {
                return ComposableSingletons$SharedLinkScreenKt.sharedLinkFooter((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 26: {
                return ComposableSingletons$SharedLinkScreenKt.sharedLinkBody((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 25: {
                // Cases 25, 26 and 27 are the header, body and footer of one screen; 13 to 15 and
                // 18 to 20 follow the same three-part pattern for two other screens.
                return ComposableSingletons$SharedLinkScreenKt.sharedLinkHeader((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 24: {
                // Key functions such as this one take the list index first and the element second,
                // the reverse of the (item, Integer) order in case 0.
                return ShareDialogScreenKt.shareDialogMemberKey((Integer)o, (ShareDialogMemberItem)o2);
            }
            case 23: {
                return ComposableSingletons$ShareDialogScreenKt.shareDialogContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 22: {
                return OpenShareScreenKt.openShareFileItemKey((Integer)o, (OpenShareFileItem)o2);
            }
            case 21: {
                return ComposableSingletons$OpenShareScreenKt.openShareContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 20: {
                return ComposableSingletons$ManageLinksScreenKt.manageLinksFooter((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 19: {
                return ComposableSingletons$ManageLinksScreenKt.manageLinksBody((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 18: {
                return ComposableSingletons$ManageLinksScreenKt.manageLinksHeader((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 17: {
                return ComposableSingletons$CreateShareLinkScreenKt.createShareLinkContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 16: {
                return ComposableSingletons$CreateCopyLinkScreenKt.createCopyLinkContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 15: {
                return ComposableSingletons$CopyLinkScreenKt.copyLinkFooter((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 14: {
                return ComposableSingletons$CopyLinkScreenKt.copyLinkBody((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 13: {
                return ComposableSingletons$CopyLinkScreenKt.copyLinkHeader((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 12: {
                return ComposableSingletons$AddShareFileScreenKt.addShareFileContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 11: {
                // o is an animation scope of type AnimatedContentTransitionScope here, not a Composer.
                return ShareDialogNestedNavHostKt.nestedNavTransition((AnimatedContentTransitionScope)o, (Integer)o2);
            }
            case 10: {
                // Cases 10 down to 3 serve settings pages, with key functions for list items mixed
                // in among composable bodies.
                return TestSpeedScreenKt.testSpeedItemKey((Integer)o, (TestSpeedListItem)o2);
            }
            case 9: {
                return ComposableSingletons$TestSpeedScreenKt.testSpeedContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 8: {
                return ComposableSingletons$IpLocationScreenKt.ipLocationContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 7: {
                return ComposableSingletons$SettingScreenKt.settingScreenContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 6: {
                return NavigationSettingScreenKt.navigationSettingItemKey((Integer)o, (NavigationSettingItemUi)o2);
            }
            case 5: {
                return DownloadRuleSettingScreenKt.downloadRuleItemKey((Integer)o, (DownloadRuleItemUi)o2);
            }
            case 4: {
                // Here the list element is a plain String rather than a UI model, so the caller
                // must pass the raw language entry.
                return ChooseDownloadLanguageScreenKt.languageItemKey((Integer)o, (String)o2);
            }
            case 3: {
                return ComposableSingletons$AboutScreenKt.aboutScreenContent((androidx.compose.runtime.Composer)o, (Integer)o2);
            }
            case 2: {
                // The only case where neither argument is an index or a Composer: an article item
                // and a two-argument function passed on unchanged.
                return SearchArticleListScreenKt.articleItemAction((SearchArticleItem)o, (kotlin.jvm.functions.Function2)o2);
            }
            case 1: {
                // Builds a key for a search tab result from its index and the BaseSearchResult
                // element.
                return SearchTabContentKt.searchResultItemKey((Integer)o, (BaseSearchResult)o2);
            }
            case 0: {
                // The item comes first and the Integer second, unlike the key cases above.
                return SearchScreenNavCallbacks.defaultOnUserClick((SearchUserItem)o, (Integer)o2);
            }
        }
    }
}
