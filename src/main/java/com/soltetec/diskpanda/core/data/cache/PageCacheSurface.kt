/*
 * Cache surfaces. They have no logValue, so log lines print the constant name itself, for example
 * surface=HOME.
 */
package com.soltetec.diskpanda.core.data.cache

enum class PageCacheSurface {
    FILES,
    PHOTO,
    HOME,
    THEATER
}
