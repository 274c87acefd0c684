/*
 * Stores the arguments of nine different composable calls in one Function2 object, so any of them
 * can be run again later with a Composer and an Integer flag value. Three int fields and five
 * Object slots hold the arguments. The selector, set by the constructor, decides which call invoke
 * makes and which type each slot is cast back to. The two constructors with typed String
 * parameters fix the selector at 0 or 8. The other three take the selector as a parameter and
 * differ in parameter order and slot types, so the caller must pair each one with a selector whose
 * branch expects that layout.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreenKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleMarkdownHtmlPort;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleMarkdownBodyKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelArticleItemKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderRowDisplay;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailSeasonNativeContentPlatformPortImpl;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContentSwitchLambda implements Function2 {
    // Chooses which composable this shared lambda re-invokes.
    public final int selector;
    /**
     * Five untyped slots shared by every branch. Their meaning and type depend on the selector;
     * for example, selector 4 reads secondValue as a Map. A slot holding the wrong type throws
     * ClassCastException only when invoke runs.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * The three ints are forwarded unchanged, but each branch places them at its own argument
     * positions. firstInt is the fourth argument in case 0 and the first in cases 1 and 4. In
     * every branch thirdInt comes directly before the Composer.
     */
    public final int firstInt;
    public final Object fourthValue;
    public final Object fifthValue;
    public final int secondInt;
    public final int thirdInt;

    /**
     * Sets selector 0 for renderFebCoinSubItem. The four Strings fill the first four slots and the
     * Modifier goes into fifthValue, matching the casts in case 0.
     */
    public ScreenContentSwitchLambda(int firstInt, int secondInt, int thirdInt, Modifier fifthValue, String firstValue,
            String secondValue, String thirdValue, String fourthValue) {
        selector = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstInt = firstInt;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Each branch casts the slots back to the types its callee expects, unboxes the flags (a
        // null or non-Integer value throws), and returns the callee's result unchanged.
        switch (selector) {
            case 0:
                {
                    String first = (String) this.firstValue;
                    String second = (String) this.secondValue;
                    String third = (String) this.thirdValue;
                    String fourth = (String) this.fourthValue;
                    Modifier modifier = (Modifier) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return FebCoinSubManageScreenKt.renderFebCoinSubItem(first, second, third, firstInt, fourth, modifier, secondInt, thirdInt, composer, intValue);
                }
            // Built with the constructor that has a Function1 last slot: four Strings, then the
            // Function1 callback, with firstInt and secondInt as the first two arguments of the
            // call.
            case 1:
                {
                    String first = (String) this.firstValue;
                    String second = (String) this.secondValue;
                    String third = (String) this.thirdValue;
                    String fourth = (String) this.fourthValue;
                    Function1 callback = (Function1) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return FollowingScreenKt.sortItemEntry(firstInt, secondInt, first, second, third, fourth, callback, thirdInt, composer, intValue);
                }
            // The only branch that casts to ArticleMarkdownHtmlPort and Function2. It fits the
            // constructor whose third slot is an Object and whose fifth slot is a Modifier.
            case 2:
                {
                    String first = (String) this.firstValue;
                    String second = (String) this.secondValue;
                    ArticleMarkdownHtmlPort htmlPort = (ArticleMarkdownHtmlPort) this.thirdValue;
                    Function2 callback = (Function2) this.fourthValue;
                    Modifier modifier = (Modifier) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ArticleMarkdownBodyKt.renderArticleMarkdownBody(first, second, firstInt, htmlPort, callback, modifier, secondInt, thirdInt, composer, intValue);
                }
            // Both Function0 slots can come from constructor parameters typed only as Function, so
            // a Function that is not a Function0 fails the cast here.
            case 3:
                {
                    String first = (String) this.firstValue;
                    String second = (String) this.secondValue;
                    Function0 firstAction = (Function0) this.thirdValue;
                    Function0 secondAction = (Function0) this.fourthValue;
                    Modifier modifier = (Modifier) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return ChannelArticleItemKt.videoTypeContent(first, second, firstInt, firstAction, secondAction, modifier, secondInt, thirdInt, composer, intValue);
                }
            // Reads fifthValue as Function1, which the Function1-typed constructor guarantees. The
            // first two slots hold paging items and a Map.
            case 4:
                {
                    LazyPagingItems pagingItems = (LazyPagingItems) this.firstValue;
                    Map map = (Map) this.secondValue;
                    Function0 firstAction = (Function0) this.thirdValue;
                    Function0 secondAction = (Function0) this.fourthValue;
                    Function1 callback = (Function1) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return EpisodeDownloadScreenKt.renderEpisodeContent(firstInt, secondInt, pagingItems, map, firstAction, secondAction, callback, thirdInt, composer, intValue);
                }
            // Uses the same slot layout as case 3, with an offline folder item and its row display
            // in place of the two Strings.
            case 5:
                {
                    OfflineFileFolderItem item = (OfflineFileFolderItem) this.firstValue;
                    OfflineFileFolderRowDisplay display = (OfflineFileFolderRowDisplay) this.secondValue;
                    Function0 firstAction = (Function0) this.thirdValue;
                    Function0 secondAction = (Function0) this.fourthValue;
                    Modifier modifier = (Modifier) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return OfflineFileFolderScreenKt.renderFileRow(item, display, firstInt, firstAction, secondAction, modifier, secondInt, thirdInt, composer, intValue);
                }
            // Casts the third slot to Function1 and the fourth to Function0, the reverse of case
            // 7, so the constructor call must fill them in that order.
            case 6:
                {
                    List list = (List) this.firstValue;
                    SearchScreenNavCallbacks navCallbacks = (SearchScreenNavCallbacks) this.secondValue;
                    Function1 callback = (Function1) this.thirdValue;
                    Function0 action = (Function0) this.fourthValue;
                    Modifier modifier = (Modifier) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return SearchTabContentKt.renderArticlesEmptyResultHint(list, firstInt, navCallbacks, callback, action, modifier, secondInt, thirdInt, composer, intValue);
                }
            // fifthValue holds a Function4 passed through as content, and secondValue holds paging
            // items. The call order matches the constructor that takes firstInt second.
            case 7:
                {
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) this.firstValue;
                    LazyPagingItems pagingItems = (LazyPagingItems) this.secondValue;
                    Function0 action = (Function0) this.thirdValue;
                    Function1 callback = (Function1) this.fourthValue;
                    Function4 content = (Function4) this.fifthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return SearchMoreMediaScreenKt.renderSearchMoreMediaScreen(scope, firstInt, pagingItems, action, callback, content, secondInt, thirdInt, composer, intValue);
                }
            // Reached for selector 8 and for any value outside 0–7. The port is cast from
            // fifthValue and passed as the first argument to the static recomposition method, so
            // any other selector ending here fails that cast unless fifthValue holds a port.
            default:
                {
                    MediaDetailSeasonNativeContentPlatformPortImpl port = (MediaDetailSeasonNativeContentPlatformPortImpl) this.fifthValue;
                    String first = (String) this.firstValue;
                    String second = (String) this.secondValue;
                    String third = (String) this.thirdValue;
                    String fourth = (String) this.fourthValue;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    return MediaDetailSeasonNativeContentPlatformPortImpl.seasonNativeContentRecompose(port, first, second, third, firstInt, secondInt, fourth, thirdInt, composer, intValue);
                }
        }
    }

    /**
     * Layout for cases 1 and 4: both ints first, four untyped slots, a Function1 in the last slot,
     * then thirdInt and the selector. The selector is stored as given.
     */
    public ScreenContentSwitchLambda(int firstInt, int secondInt, Object firstValue, Object secondValue, Object thirdValue,
            Object fourthValue, Function1 fifthValue, int thirdInt, int selector) {
        this.selector = selector;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.thirdInt = thirdInt;
    }

    /**
     * Fixes selector 8, which reaches the default branch. The port goes into fifthValue, and the
     * four Strings keep their usual slot order.
     */
    public ScreenContentSwitchLambda(MediaDetailSeasonNativeContentPlatformPortImpl fifthValue, String firstValue,
            String secondValue, String thirdValue, int firstInt, int secondInt, String fourthValue, int thirdInt) {
        selector = 8;
        this.fifthValue = fifthValue;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.fourthValue = fourthValue;
        this.thirdInt = thirdInt;
    }

    /**
     * The third and fourth slots take Function values, which fit the Function0 casts in
     * cases 3 and 5 only if the holder implements Function0.
     */
    public ScreenContentSwitchLambda(Object firstValue, int firstInt, Object secondValue, Function thirdValue,
            Function fourthValue, Object fifthValue, int secondInt, int thirdInt, int selector) {
        // The argument order matches cases 6 and 7: the first slot, then firstInt, then the second
        // slot. The selector is stored as given, with no range check.
        this.selector = selector;
        this.firstValue = firstValue;
        this.firstInt = firstInt;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    /**
     * The argument order matches cases 2, 3 and 5: two leading slots, firstInt, an untyped third
     * slot, a Function, and a Modifier. The selector is stored as given.
     */
    public ScreenContentSwitchLambda(Object firstValue, Object secondValue, int firstInt, Object thirdValue,
            Function fourthValue, Modifier fifthValue, int secondInt, int thirdInt, int selector) {
        this.selector = selector;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstInt = firstInt;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }
}
