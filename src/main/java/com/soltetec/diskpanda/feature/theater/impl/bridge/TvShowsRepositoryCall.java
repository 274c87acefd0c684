/*
 * Defers a paged repository call: name, page and query are captured at construction and passed to
 * DefaultTvShowsRepository when invoke() runs. Mode 0 requests TV shows, and any other mode
 * requests episodes.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import kotlin.jvm.functions.Function0;

public final class TvShowsRepositoryCall implements Function0 {
    // picks which repository lambda invoke() runs
    public final int mode;
    public final String name;
    public final int page;
    public final String query;
    public final DefaultTvShowsRepository repository;

    /**
     * The trailing int is the mode, not the page. Swapping the two still compiles but changes both
     * the branch taken and the page requested.
     */
    public TvShowsRepositoryCall(String name, int page, String query, DefaultTvShowsRepository repository, int i) {
        this.mode = i;
        this.name = name;
        this.page = page;
        this.query = query;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.repository.pagedTvShowsLambda(this.name, this.page, this.query);
            default:
                return this.repository.pagedEpisodesLambda(this.name, this.page, this.query);
        }
    }
}
