/*
 * Wraps eight navigation result handlers behind one Kotlin one-argument function, choosing the
 * handler by the variant fixed at construction. Each call forwards the same result bus and
 * navigator, plus the cast argument, to a static function in a book, channel, file preview, media,
 * music or settings entry provider. It returns whatever that function returns. The type the
 * argument must have depends on the variant: an ArrayList, a List, a String or a MusicInfo.
 */
package com.soltetec.diskpanda.feature.book.impl.navigation;

import androidx.navigation3.runtime.result.ResultEventBus;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.ImdbWebEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.ChooseVideoLanguageEntryProviderKt;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo;
import com.soltetec.diskpanda.feature.music.impl.navigation.EditAudioDetailStackNavEntriesKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.ChooseLanguageEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.TestSpeedEntryProviderKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BooksNavEntryDispatcher implements Function1 {
    // Selects which entry provider result handler this instance forwards to.
    public final int variant;
    public final Navigator navigator;
    public final ResultEventBus resultHandler;

    @Override
    public final Object invoke(Object p0) {
        // Variants 0 to 6 each map to one handler. Any other value, including negatives, falls to
        // the test speed handler, so an out-of-range variant does not fail but is dispatched there
        // with a String cast.
        switch (this.variant) {
            case 0:
                return BooksNavEntryProviderKt.onChooseBooksSaved(this.resultHandler, this.navigator, (ArrayList) p0);
            case 1:
                return ChooseMyArticleEntryProviderKt.returnFirstArticle(this.resultHandler, this.navigator, (List) p0);
            case 2:
                return ImdbWebEntryProviderKt.returnImdbBound(this.resultHandler, this.navigator, (String) p0);
            case 3:
                return ChooseVideoLanguageEntryProviderKt.selectVideoLanguage(this.resultHandler, this.navigator, (String) p0);
            case 4:
                // Variants 4 and 5 both expect a MusicInfo but reach two distinct music entry
                // handlers.
                return EditAudioDetailStackNavEntriesKt.handleEditSavedResult(this.resultHandler, this.navigator, (MusicInfo) p0);
            case 5:
                return EditAudioDetailStackNavEntriesKt.handleSearchAppliedResult(this.resultHandler, this.navigator, (MusicInfo) p0);
            case 6:
                return ChooseLanguageEntryProviderKt.onLanguageSelected(this.resultHandler, this.navigator, (String) p0);
            default:
                return TestSpeedEntryProviderKt.returnTestSpeedResult(this.resultHandler, this.navigator, (String) p0);
        }
    }

    /**
     * Parameters arrive as bus, navigator, variant; the bus is stored in the field named
     * resultHandler.
     */
    public BooksNavEntryDispatcher(ResultEventBus resultEventBus, Navigator navigator, int i) {
        this.variant = i;
        this.resultHandler = resultEventBus;
        this.navigator = navigator;
    }
}
