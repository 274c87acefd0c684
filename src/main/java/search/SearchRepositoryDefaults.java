/*
 * Static helper that forwards a search file-extension pager request to the repository. It first
 * rejects a non-null obj, then substitutes an empty list when the mask asks for it.
 */
package search;

import com.soltetec.diskpanda.core.data.search.repository.SearchRepository;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;

// ── SearchRepository.getSearchFileExtPager 的默认参数静态助手 ──
public abstract class SearchRepositoryDefaults {

    public static Flow getSearchFileExtPagerWithDefaults(
            SearchRepository repository,
            String query,
            String media,
            String ext,
            String order,
            String dir,
            List list,     /* default empty */
            int idx,
            Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchFileExtPager");
        }
        // Bit 32 (0x20) controls only list; the five strings are never replaced. Example: idx 32
        // sends EmptyList, while idx 0 keeps the caller's list, even if it is null.
        if ((idx & 32) != 0) list = EmptyList.INSTANCE;
        return repository.getSearchFileExtPager(query, media, ext, order, dir, list);
    }
}
