/*
 * Serves thirty distinct two-argument bodies, from the book reader, its overlays and the channel
 * screens, in one class, with caseIndex choosing the body. It captures nothing, so every branch
 * works only from its two call arguments. Three shapes recur: key functions that take a position
 * and an element, composable bodies that take a Composer and an Integer, and navigation and
 * preview helpers with their own types. Every branch casts both arguments, so a caller whose
 * arguments do not fit its caseIndex gets ClassCastException.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs;

import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.BookSource;
import com.soltetec.diskpanda.core.model.FontItem;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey;
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.ReadSessionOverlayNavEntryKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ComposableSingletons$ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ComposableSingletons$ReadColorPickerOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseBookSourceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadFontListOverlayKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabFollowUserDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.impl.bridge.ChannelStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ComposableSingletons$ArticleDetailHeaderCardKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ComposableSingletons$ArticleReviewsScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ComposableSingletons$ChannelArticleItemKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ComposableSingletons$ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelPlanItemUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ComposableSingletons$ChannelProfileScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ScreenCallbackDispatcher implements Function2 {
    // Selects which two-argument lambda body this instance runs.
    public final int caseIndex;

    /**
     * The index is the only state; no callbacks, state objects or values are held.
     */
    public ScreenCallbackDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arrow cases never fall through, and each branch returns its target's result unchanged as
        // Object.
        switch (this.caseIndex) {
            case 0 -> {
                // Cases 0 and 1, like 7 to 11, 19 and 28, take the Integer position first and the
                // element second, which is the order the Compose itemsIndexed key lambda uses.
                return BookDirsScreenKt.chapterKey((Integer) p1, (ChapterRow) p2);
            }
            case 1 -> {
                return BookDirsScreenKt.bookmarkKey((Integer) p1, (BookmarkRow) p2);
            }
            case 2 -> {
                // Cases 2, 4 to 6, 15, 16, 20 to 22 and the default take a Composer and an
                // Integer, the shape of a composable lambda with no parameters of its own.
                return ComposableSingletons$BookDirsScreenKt.invokeBookDirsLambda((Composer) p1, (Integer) p2);
            }
            case 3 -> {
                // Case 3 receives two Integers rather than a Composer, so it must not be grouped
                // with the composable cases around it.
                return ReadSessionOverlayNavEntryKt.onColorChanged((Integer) p1, (Integer) p2);
            }
            case 4 -> {
                return ComposableSingletons$ReadChooseVoiceOverlayKt.renderOnlineVoiceButton((Composer) p1, (Integer) p2);
            }
            case 5 -> {
                return ComposableSingletons$ReadChooseVoiceOverlayKt.renderOfflineVoiceButton((Composer) p1, (Integer) p2);
            }
            case 6 -> {
                return ComposableSingletons$ReadColorPickerOverlayKt.renderArgbHint((Composer) p1, (Integer) p2);
            }
            case 7 -> {
                return ReadChooseBookSourceOverlayKt.sourceItemKey((Integer) p1, (BookSource) p2);
            }
            case 8 -> {
                return ReadChooseVoiceOverlayKt.engineKey((Integer) p1, (TextToSpeech.EngineInfo) p2);
            }
            case 9 -> {
                return ReadChooseVoiceOverlayKt.voiceKey((Integer) p1, (ReadSessionVoiceKey) p2);
            }
            case 10 -> {
                return ReadChooseVoiceOverlayKt.languageKey((Integer) p1, (String) p2);
            }
            case 11 -> {
                return ReadFontListOverlayKt.fontItemKey((Integer) p1, (FontItem) p2);
            }
            case 12 -> {
                // Cases 12 and 13 pass the first argument as a b9.e_2 and the second as the
                // Navigator, unchanged, to the channel stack-entry builders.
                return ChannelStackNavBindingsHostPortImpl.rankingArticleStackEntry((b9.e_2) p1, (Navigator) p2);
            }
            case 13 -> {
                return ChannelStackNavBindingsHostPortImpl.articleNoPermissionStackEntry((b9.e_2) p1, (Navigator) p2);
            }
            case 14 -> {
                // Case 14 gets the list first and the Integer second, and swaps them into the
                // target's position-then-list order: a call with a list and 2 becomes
                // indexedListEntry(2, list).
                List list = (List) p1;
                return ArticleDetailScreenKt.indexedListEntry((Integer) p2, list);
            }
            case 15 -> {
                return ComposableSingletons$ArticleDetailHeaderCardKt.closeButton((Composer) p1, (Integer) p2);
            }
            case 16 -> {
                return ComposableSingletons$ArticleReviewsScreenKt.emptyCommentsContent((Composer) p1, (Integer) p2);
            }
            case 17 -> {
                // Cases 17 and 25 likewise receive the element first and the Integer second, and
                // forward them with the Integer first.
                ChannelProfileUserDto dto = (ChannelProfileUserDto) p1;
                return ChannelScreenKt.ignoreProfileUser((Integer) p2, dto);
            }
            case 18 -> {
                // Cases 18 and 23 take an item and then a List, and pass both straight through in
                // that order.
                return ChannelScreenKt.ignoreShareLinkList((SearchArticleShareLinkItem) p1, (List) p2);
            }
            case 19 -> {
                return ChannelScreenKt.followUserKey((Integer) p1, (ChannelTabFollowUserDto) p2);
            }
            case 20 -> {
                return ComposableSingletons$ChannelArticleItemKt.ArticleChooseItemPreview((Composer) p1, (Integer) p2);
            }
            case 21 -> {
                return ComposableSingletons$ChannelArticleItemKt.ChannelArticleItemPreview((Composer) p1, (Integer) p2);
            }
            case 22 -> {
                return ComposableSingletons$ChannelScreenKt.ChannelArticleHolderPreview((Composer) p1, (Integer) p2);
            }
            case 23 -> {
                return ChannelProfileScreenKt.shareLinkListPreview((SearchArticleShareLinkItem) p1, (List) p2);
            }
            case 24 -> {
                // The only branch whose second argument is a Boolean.
                return ChannelProfileScreenKt.subPlanPreview((ChannelProfileSubPlanDto) p1, (Boolean) p2);
            }
            case 25 -> {
                ChannelProfileUserDto dto = (ChannelProfileUserDto) p1;
                return ChannelProfileScreenKt.userCardPreview((Integer) p2, dto);
            }
            case 26 -> {
                // Both arguments are plain Strings, so any pair of Strings passes the casts.
                return ChannelProfileScreenKt.keyValuePreview((String) p1, (String) p2);
            }
            case 27 -> {
                return ChannelProfileScreenKt.statsPreview((Integer) p1, (ChannelProfileUserDto) p2);
            }
            case 28 -> {
                return ChannelProfileScreenKt.planItemKey((Integer) p1, (ChannelPlanItemUiState) p2);
            }
            default -> {
                // Reached for 29 and for every index no case matches, so an out-of-range caseIndex
                // renders this empty content rather than throwing.
                return ComposableSingletons$ChannelProfileScreenKt.emptyContent((Composer) p1, (Integer) p2);
            }
        }
    }
}
