/*
 * A three-argument function that captures paging items, a content function and a slot function.
 * When invoked, it passes them, together with the caller's ContentScope, Composer and int, to one
 * of two screen-content functions chosen by kind. Kind 0 goes to rankingArticleListContent and
 * every other value goes to addPhotoListContent.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import layout.ContentScope;

import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RankingArticleComposableLambda implements Function3 {
    // Selects which screen's content this lambda forwards to.
    public final int kind;
    public final LazyPagingItems pagingItems;
    public final Function2 content;
    public final Function3 slot;

    public RankingArticleComposableLambda(LazyPagingItems pagingItems, Function2 content, Function3 slot, int kind) {
        this.kind = kind;
        this.pagingItems = pagingItems;
        this.content = content;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 has its own case, so kind 1, kind 7 or a negative kind all take the default
        // branch to the add-photo list.
        switch (this.kind) {
            case 0:
                {
                    ContentScope scope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    // The cast and unboxing throw ClassCastException for a non-Integer and
                    // NullPointerException for null before any content runs.
                    int intValue = (Integer) obj3;
                    return RankingArticleScreenKt.rankingArticleListContent(pagingItems, content, slot, scope, composer, intValue);
                }
            default:
                {
                    ContentScope scope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    return AddPhotoToAlbumScreenKt.addPhotoListContent(pagingItems, content, slot, scope, composer, intValue);
                }
        }
    }
}
