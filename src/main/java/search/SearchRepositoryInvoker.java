/*
 * A no-argument function object that holds a repository and a query. On each invoke it passes them
 * to one of three static pager-source methods chosen by the selector.
 */
package search;

import com.soltetec.diskpanda.core.data.search.repository.DefaultSearchRepository;

import kotlin.jvm.functions.Function0;

/**
 * 按选择器调用 DefaultSearchRepository 的对应静态工厂方法。
 */
public final class SearchRepositoryInvoker implements Function0 {
    public final String query;
    public final DefaultSearchRepository repository;

        /** 选择器：0、1 及其余值分别对应三个工厂方法 */
        public final int selector;
    /**
     * The two-argument constructor fixes the selector at 0, which gives the same result as passing
     * 0 to the three-argument constructor.
     */
    public SearchRepositoryInvoker(DefaultSearchRepository repository, String query) {
            this.selector = 0;
        this.repository = repository;
        this.query = query;
    }

        public SearchRepositoryInvoker(DefaultSearchRepository repository, String query, int selector) {
                this.selector = selector;
                this.query = query;
                this.repository = repository;
        }

        @Override
    public final Object invoke() {
                switch (selector) {
                        case 0: return DefaultSearchRepository.searchPagerSource(repository,query);
                        case 1: return DefaultSearchRepository.searchPagerSourceVariant(repository,query);
                        // Every selector other than 0 and 1, negatives included, reaches the
                        // fallback method.
                        default: return DefaultSearchRepository.searchPagerSourceFallback(repository,query);
                }
    }
}
