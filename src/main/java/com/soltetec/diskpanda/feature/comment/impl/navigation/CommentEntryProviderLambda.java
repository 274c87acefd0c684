/*
 * Wraps a Navigator, a content function and a callback as a three-argument composable function of
 * a navigation key, a Composer and boxed changed flags. It forwards them to one of five
 * entry-provider functions chosen by the variant. Variants 0 to 3 serve the at-user key and three
 * music keys, and the three-argument constructor fixes the variant at 4 for the test speed key.
 * Each branch casts the key to its own nav key type, so the variant must match the key the
 * navigation layer supplies.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.comment.api.navigation.AtUserNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistFilesNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicFileListNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicRecentListNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistFilesEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicFileListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicRecentListEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.api.navigation.TestSpeedNavKey;
import com.soltetec.diskpanda.feature.settings.impl.navigation.TestSpeedEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CommentEntryProviderLambda implements Function3 {

    public final int variant;

    /**
     * Passed first in every one of the five target calls.
     */
    public final Navigator navigator;

    public final Function1 callback;

    public final Function2 content;

    /**
     * General constructor; the caller chooses the variant, and any value outside 0 to 3 also
     * reaches the test speed branch.
     */
    public CommentEntryProviderLambda(Navigator navigator, Function2 content, Function1 callback, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.content = content;
        this.callback = callback;
    }

    // Test speed entry
    public CommentEntryProviderLambda(Navigator navigator, Function2 content, Function1 callback) {
        this.variant = 4;
        this.navigator = navigator;
        this.callback = callback;
        this.content = content;
    }

    @Override // pr.Function3
    public final Object invoke(Object keyArg, Object composerArg, Object changedArg) {
        // Composer and flags are unpacked before the switch because every branch needs them in the
        // same form.
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                AtUserEntryProviderKt.composeAtUserEntry(this.navigator, this.content, this.callback, (AtUserNavKey) keyArg, composer, flags);
                return Unit.INSTANCE;
            case 1:
                MusicArtistFilesEntryProviderKt.composeArtistFiles(this.navigator, this.content, this.callback, (MusicArtistFilesNavKey) keyArg, composer, flags);
                return Unit.INSTANCE;
            case 2:
                MusicFileListEntryProviderKt.musicFileListContent(this.navigator, this.content, this.callback, (MusicFileListNavKey) keyArg, composer, flags);
                return Unit.INSTANCE;
            case 3:
                MusicRecentListEntryProviderKt.musicRecentListEntryContent(this.navigator, this.content, this.callback, (MusicRecentListNavKey) keyArg, composer, flags);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, the callback is passed before the content function
                // here, matching the parameter order of testSpeedEntryContent.
                TestSpeedEntryProviderKt.testSpeedEntryContent(this.navigator, this.callback, this.content, (TestSpeedNavKey) keyArg, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
