/*
 * Turns a letter into a list position for the all music screen. invoke casts its argument to a
 * String and asks AllMusicScreenKt for an index in the captured paging items under the captured
 * sort type. It returns that index boxed as an Integer.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

public final class AllMusicSortLambda implements Function1 {
    // Selects which index lookup this instance runs.
    public final int lambdaId;
    public final AllMusicSortType sortType;
    public final LazyPagingItems pagingItems;

    @Override // pr.Function1
    public final Object invoke(Object letter) {
        int index;
        // Id 0 uses indexOfLetter, and any other id uses indexOfEmptyLetter.
        switch (this.lambdaId) {
            case 0:
                index = AllMusicScreenKt.indexOfLetter(this.pagingItems, this.sortType, (String) letter);
                break;
            default:
                index = AllMusicScreenKt.indexOfEmptyLetter(this.pagingItems, this.sortType, (String) letter);
                break;
        }
        return Integer.valueOf(index);
    }

    public AllMusicSortLambda(LazyPagingItems pagingItems, AllMusicSortType sortType, int lambdaId) {
        this.lambdaId = lambdaId;
        this.pagingItems = pagingItems;
        this.sortType = sortType;
    }
}
