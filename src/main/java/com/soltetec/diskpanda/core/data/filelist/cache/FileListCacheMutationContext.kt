/*
 * Memberless marker type passed to store mutations as opaque context.
 */
package com.soltetec.diskpanda.core.data.filelist.cache

interface FileListCacheMutationContext
