// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.cache

/** How a request uses the disk cache (see NetCacheInterceptor). */
enum class CacheMode {
    /** Cache only; fails when nothing is cached. */
    READ,
    /** Network, and a successful response is written to the cache. */
    WRITE,
    /** Cache when present, otherwise network and write. */
    READ_THEN_REQUEST,
    /** Cache when present, otherwise network and write. */
    READ_CACHE_WRITE_CACHE,
    /** Network and write; the cache is read when the network fails. */
    REQUEST_THEN_READ,
}
