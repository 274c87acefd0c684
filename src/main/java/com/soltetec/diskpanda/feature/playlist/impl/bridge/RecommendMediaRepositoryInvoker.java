/*
 * Holds a query and the default recommend-media repository, and delays creating a list source
 * until invoked. Tag 0 asks for a media list source and any other tag for a movie list source, and
 * each invoke makes a fresh call with the same query.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import kotlin.jvm.functions.Function0;

public final class RecommendMediaRepositoryInvoker implements Function0 {
    public final int kind;
    public final DefaultRecommendMediaRepository repository;

    public final String query;

    public RecommendMediaRepositoryInvoker(String str, DefaultRecommendMediaRepository defaultRecommendMediaRepository, int i) {
        this.kind = i;
        this.query = str;
        this.repository = defaultRecommendMediaRepository;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.repository.createMediaListSource(this.query);
            default:
                return this.repository.createMovieListSource(this.query);
        }
    }
}
