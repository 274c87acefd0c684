/*
 * Adapts seven navigation entry screens to one Kotlin Function3 of key, Composer and int flags, so
 * a single class can serve as the content lambda for each entry. Each instance holds a Navigator,
 * a content Function2 and a variant number fixed at construction. invoke switches on the variant,
 * casts the three arguments to the types that screen needs, and calls its entry content function
 * with the navigator and content. The result is always Unit.INSTANCE, and the key, composer and
 * flags are passed through unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.NewsCenterNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleEntryProviderKt;
import com.soltetec.diskpanda.feature.login.api.navigation.ChooseLoginLanguageNavKey;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginEntryProvidersKt;
import com.soltetec.diskpanda.feature.media.api.navigation.ActorDetailNavKey;
import com.soltetec.diskpanda.feature.media.impl.navigation.ActorDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.api.navigation.ReplaceMusicInfoNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.ReplaceMusicInfoEntryProviderKt;
import com.soltetec.diskpanda.feature.photo.api.navigation.CreateAlbumNavKey;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.AlbumCreationStackEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.api.navigation.AboutNavKey;
import com.soltetec.diskpanda.feature.settings.impl.navigation.AboutEntryProviderKt;

import kotlin.Unit;

public final class AccountNavEntryFunction implements kotlin.jvm.functions.Function3 {
    /**
     * The values map as 0 news center, 1 ranking article, 2 login language, 3 actor detail, 4
     * replace music info and 5 create album; any other value, negative or above 5, means About.
     */
    public final int variant;
    public final Navigator navigator;
    /**
     * This is forwarded untouched to every entry content function; this class never calls it.
     */
    public final kotlin.jvm.functions.Function2 content;

    public AccountNavEntryFunction(Navigator navigator, kotlin.jvm.functions.Function2 content, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.content = content;
    }

    // The variant selects which navigation entry's content is rendered.
    @Override
    public final Object invoke(Object keyArg, Object composerArg, Object changedArg) {
        // For example, variant 5 casts keyArg to CreateAlbumNavKey and renders
        // createAlbumEntryContent, while variant 9 reaches default and needs an AboutNavKey.
        switch (variant) {
            case 0:
                {
                    NewsCenterNavKey key = (NewsCenterNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException if changedArg is null, and each case
                    // casts keyArg, so a key of the wrong type for the variant throws
                    // ClassCastException.
                    int intValue = (Integer) changedArg;
                    NewsCenterEntryProviderKt.newsCenterEntryContent(navigator, content, key, composer, intValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RankingArticleNavKey key = (RankingArticleNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    RankingArticleEntryProviderKt.rankingArticleEntryContent(navigator, content, key, composer, intValue);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ChooseLoginLanguageNavKey key = (ChooseLoginLanguageNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    LoginEntryProvidersKt.chooseLoginLanguageEntry(navigator, content, key, composer, intValue);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ActorDetailNavKey key = (ActorDetailNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    ActorDetailEntryProviderKt.entryContent(navigator, content, key, composer, intValue);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ReplaceMusicInfoNavKey key = (ReplaceMusicInfoNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // This entry takes content before navigator, unlike every other case.
                    ReplaceMusicInfoEntryProviderKt.replaceMusicInfoEntryContent(content, navigator, key, composer, intValue);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    CreateAlbumNavKey key = (CreateAlbumNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    AlbumCreationStackEntryProviderKt.createAlbumEntryContent(navigator, content, key, composer, intValue);
                    return Unit.INSTANCE;
                }
            // Default also catches variants outside 0 to 5, so an unexpected number is treated as
            // About rather than rejected.
            default:
                {
                    AboutNavKey key = (AboutNavKey) keyArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    AboutEntryProviderKt.aboutEntryContent(navigator, content, key, composer, intValue);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor fixes the variant at 4, replace music info, and its parameters come in
     * content, navigator order, the same order that entry's call uses.
     */
    public AccountNavEntryFunction(kotlin.jvm.functions.Function2 content, Navigator navigator) {
        variant = 4;
        this.content = content;
        this.navigator = navigator;
    }
}
