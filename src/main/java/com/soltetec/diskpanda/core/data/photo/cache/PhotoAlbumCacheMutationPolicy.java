/*
 * Answers whether a photo album cache mutation may proceed, and the answer is fixed at true.
 */
package com.soltetec.diskpanda.core.data.photo.cache;

public abstract class PhotoAlbumCacheMutationPolicy {

    /**
     * The context is never read, so a null context also yields true.
     */
    public static boolean isMutationAllowed(
        PhotoAlbumCacheMutationContext context
    ) {
        return true;
    }

    /**
     * 委托给 isMutationAllowed；恒为 true。
     */
    public static boolean checkMutationAllowed(
        PhotoAlbumCacheMutationContext context
    ) {
        boolean allowed = isMutationAllowed(context);
        return allowed;
    }
}
