/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.soltetec.diskpanda.core.data.cache;

public final class HiltWrapper_PageCacheMetricsModule {}
