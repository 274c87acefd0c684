/*
 * Packs an integer, two object arguments and a kind code into a no-argument Kotlin function, so
 * one class serves eight different deferred calls. invoke switches on kind, casts firstArg and
 * secondArg to the types that case expects, and calls a static helper, except kind 6, which builds
 * an array itself. Nothing is checked at construction, so mismatched arguments fail with
 * ClassCastException only when invoke runs.
 */
package com.soltetec.diskpanda.core.data.account.repository;

import com.soltetec.diskpanda.core.data.filelist.DefaultShareFileListRepository;
import com.soltetec.diskpanda.core.data.search.repository.DefaultSearchRepository;
import com.soltetec.diskpanda.core.data.share.repository.DefaultShareLinksRepository;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleCoverImageGridKt;
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReviewImageGridKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import is.g_2;
import is.l;

import java.io.Serializable;

import ks.b1_2;
import ks.x_2;

/**
 * Shared function object whose behaviour is selected by {@code kind}; each case
 * forwards the bound integer and the two bound arguments to its target.
 */
public final class DispatchedTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 6 have their own cases, and any other value,
     * negatives included, falls to the search paging source.
     */
    public final int kind;
    /**
     * Passed to every target as its integer argument; in kind 6 it is the length of the returned
     * array.
     */
    public final int number;
    public final Object firstArg;
    public final Object secondArg;

    public DispatchedTask(int number, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.number = number;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        // For example, new DispatchedTask(3, searchRepo, "cat", 7) reaches the default case and
        // calls createSearchPagingSource(searchRepo, "cat", 3).
        switch (kind) {
            case 0:
                DefaultFollowRepository self = (DefaultFollowRepository) firstArg;
                String username = (String) secondArg;
                return DefaultFollowRepository.createFollowListPagingSource(
                        self, number, username);
            case 1:
                java.util.List firstGroup = (java.util.List) firstArg;
                DefaultShareFileListRepository shareRepo =
                        (DefaultShareFileListRepository) secondArg;
                return DefaultShareFileListRepository.createPageSource(
                        number, firstGroup, shareRepo);
            case 2:
                // The link id is read from secondArg and the repository from firstArg, which is
                // the order the kind-2 constructor stores them in.
                String linkId = (String) secondArg;
                DefaultShareLinksRepository linksRepo =
                        (DefaultShareLinksRepository) firstArg;
                return DefaultShareLinksRepository.createPagingSource(
                        linkId, number, linksRepo);
            case 3:
                kotlin.jvm.functions.Function2 previewCallback = (kotlin.jvm.functions.Function2) firstArg;
                java.util.ArrayList images = (java.util.ArrayList) secondArg;
                return ArticleCoverImageGridKt.invokePreviewAt(
                        previewCallback, images, number);
            case 4:
                android.content.Context context = (android.content.Context) firstArg;
                java.util.ArrayList gallery = (java.util.ArrayList) secondArg;
                return CommentReviewImageGridKt
                        .openImageGallery(context, number, gallery);
            case 5:
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) firstArg;
                kotlin.jvm.functions.Function0 onCreate = (kotlin.jvm.functions.Function0) secondArg;
                return ManageLinksScreenKt.handleLinkItemAction(number, onBack, onCreate);
            case 6:
                String serialName = (String) secondArg;
                b1_2 plugin = (x_2) firstArg;
                int size = number;
                // The array has exactly number slots; zero gives an empty array, and a negative
                // value throws NegativeArraySizeException.
                java.lang.Object[] descriptors =
                        new g_2[size];
                for (int i = 0; i < size; i++) {
                    // Each element's name is serialName + "." + plugin.e[i], so plugin.e must hold
                    // at least number entries. With serialName "Msg" and number 2, the names are
                    // "Msg." followed by e[0] and then e[1].
                    descriptors[i] =
                            uh.b_2.m(
                                    serialName + "." + plugin.e[i],
                                    l.g,
                                    new g_2[0]);
                }
                return descriptors;
            default:
                DefaultSearchRepository searchRepo =
                        (DefaultSearchRepository) firstArg;
                String query = (String) secondArg;
                return DefaultSearchRepository.createSearchPagingSource(
                        searchRepo, query, number);
        }
    }

    /**
     * Fixes kind at 6 and stores the plugin in firstArg and the name in secondArg, where case 6
     * reads them.
     */
    public DispatchedTask(int number, String serialName, x_2 plugin) {
        this.kind = 6;
        this.number = number;
        this.secondArg = serialName;
        this.firstArg = plugin;
    }

    /**
     * Sets the same fields as the first constructor, with the parameters reordered and secondArg
     * typed as Serializable, which a String satisfies.
     */
    public DispatchedTask(Object firstArg, int number, Serializable secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.number = number;
        this.secondArg = secondArg;
    }

    /**
     * Another argument order, with number placed just before kind; Java picks among these
     * overloads by the static types of the arguments.
     */
    public DispatchedTask(Object firstArg, Serializable secondArg, int number, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.number = number;
    }

    /**
     * Fixes kind at 2, the share-links paging source.
     */
    public DispatchedTask(String linkId, int number, DefaultShareLinksRepository linksRepo) {
        this.kind = 2;
        this.secondArg = linkId;
        this.number = number;
        this.firstArg = linksRepo;
    }
}
