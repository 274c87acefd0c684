/*
 * Routes a two-argument call to one of thirty targets across the login, main, media and music
 * features, so a single class can stand in for many callbacks that caseIndex tells apart. Targets
 * take a pair of strings, a Composer with an Integer, an Integer with an item such as a Locale or
 * DTO, or a String with an Integer whose order is swapped before the call. invoke() casts both
 * arguments to the types the chosen target expects and returns that target's result. Nothing is
 * kept between calls except the fixed index.
 */
package com.soltetec.diskpanda.feature.login.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ComposableSingletons$ChooseLoginLanguageScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.ComposableSingletons$CodeLoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.ComposableSingletons$LoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.splash.ComposableSingletons$SplashScreenKt;
import com.soltetec.diskpanda.feature.main.api.bridge.UserFollowerDto;
import com.soltetec.diskpanda.feature.main.impl.pages.message.ComposableSingletons$MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.ComposableSingletons$MediaFestivalListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicMainTabShellNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.music.impl.components.chrome.ComposableSingletons$MusicFloatChromeKt;
import com.soltetec.diskpanda.feature.music.impl.components.chrome.ComposableSingletons$MusicMiniPlayerBarKt;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicItemKt;
import com.soltetec.diskpanda.feature.music.impl.composable.ComposableSingletons$MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.composable.MusicScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicPlayEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.ComposableSingletons$MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's Function2, so it can be passed wherever a two-parameter lambda is expected.
 */
public final class ScreenDispatcher implements Function2 {
    // Selects which two-argument callback invoke() runs.
    public final int caseIndex;

    /**
     * The index is not checked here. An index outside 0 to 28 only shows at invoke() time, where
     * it reaches the default branch.
     */
    public ScreenDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The index is fixed for each object, but the argument types are only checked at the cast.
        // A caller that passes the wrong pair for its index gets a ClassCastException, not a
        // fallback.
        switch (caseIndex) {
            case 0:
                // Cases 0 to 2 take two strings and pass them through in the same order.
                return LoginRootNavHostKt.loginRootTextCallback((String) first, (String) second);
            case 1:
                return LoginStackNavEntriesAssemblyKt.loginStackEntryCallback((String) first, (String) second);
            case 2:
                return LoginStackNavEntriesAssemblyKt.loginStackEntryAltCallback((String) first, (String) second);
            case 3:
                // Cases 3, 10 and 11 take an Integer first and a list item second, and pass them
                // on in that order.
                return ChooseLoginLanguageScreenKt.languageItemKey((Integer) first, (Locale) second);
            case 4:
                // The Composer cases pass the composer and the Integer unchanged. These are cases
                // 4 to 9, 12 to 20, 22 and 26 to 28.
                return ComposableSingletons$ChooseLoginLanguageScreenKt.chooseLoginLanguageContent((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$CodeLoginScreenKt.codeLoginContent((Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$LoginScreenKt.loginContent((Composer) first, (Integer) second);
            case 7:
                return ComposableSingletons$SplashScreenKt.splashContent((Composer) first, (Integer) second);
            case 8:
                return ComposableSingletons$MessageScreenKt.messageContent((Composer) first, (Integer) second);
            case 9:
                return ComposableSingletons$MessageScreenKt.messageSecondaryContent((Composer) first, (Integer) second);
            case 10:
                return UserTabScreenKt.followerItemKey((Integer) first, (UserFollowerDto) second);
            case 11:
                return ActorDetailScreenKt.mediaWorkItemKey((Integer) first, (MediaWorkDto) second);
            case 12:
                return ComposableSingletons$MediaFestivalListScreenKt.mediaFestivalListContent((Composer) first, (Integer) second);
            case 13:
                return MusicMainTabShellNavEntriesRegisterHostPortImpl.musicMainTabShellContent((Composer) first, (Integer) second);
            case 14:
                return ComposableSingletons$MusicFloatChromeKt.musicFloatChromeContent((Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$MusicMiniPlayerBarKt.musicMiniPlayerBarContent((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$MusicItemKt.musicItemContent((Composer) first, (Integer) second);
            case 17:
                return ComposableSingletons$MusicItemKt.musicItemSecondaryContent((Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$MusicScaffoldKt.musicScaffoldContent((Composer) first, (Integer) second);
            case 19:
                return ComposableSingletons$MusicScaffoldKt.musicScaffoldNestedContent((Composer) first, (Integer) second);
            case 20:
                return ComposableSingletons$MusicScaffoldKt.musicScaffoldOverlayContent((Composer) first, (Integer) second);
            case 21:
                {
                    // Cases 21, 23, 24 and the default receive the String first, but their targets
                    // take the Integer first, so the arguments are swapped. For example,
                    // invoke("a", 5) with index 21 calls musicScaffoldItemKey(5, "a").
                    String value = (String) first;
                    return ComposableSingletons$MusicScaffoldKt.musicScaffoldItemKey((Integer) second, value);
                }
            case 22:
                return ComposableSingletons$MusicScaffoldKt.musicScaffoldInnerContent((Composer) first, (Integer) second);
            case 23:
                {
                    String value = (String) first;
                    return MusicScaffoldKt.musicScaffoldLabelKey((Integer) second, value);
                }
            case 24:
                {
                    // Cases 23 and 24 read the same pair but call different MusicScaffoldKt
                    // targets, so swapping the two indices changes which result a caller gets.
                    String value = (String) first;
                    return MusicScaffoldKt.musicScaffoldLabelContentType((Integer) second, value);
                }
            case 25:
                // Case 25 sits among the Composer cases but takes two strings, like cases 0 to 2.
                return MusicPlayEntryProviderKt.musicPlayEntryCallback((String) first, (String) second);
            case 26:
                return MusicStackNavEntryProviderKt.musicStackEntryContent((Composer) first, (Integer) second);
            case 27:
                return ComposableSingletons$MusicAlbumDetailScreenKt.musicAlbumDetailContent((Composer) first, (Integer) second);
            case 28:
                return ComposableSingletons$MusicAlbumDetailScreenKt.musicAlbumDetailSecondaryContent((Composer) first, (Integer) second);
            // Every index not matched above, such as 29, 100 or -1, lands here and is treated as a
            // String and Integer pair for the album detail item key.
            default:
                {
                    String value = (String) first;
                    return MusicAlbumDetailScreenKt.musicAlbumDetailItemKey((Integer) second, value);
                }
        }
    }
}
