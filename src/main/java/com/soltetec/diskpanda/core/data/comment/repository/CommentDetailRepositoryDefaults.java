package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Fills in default arguments for {@link CommentDetailRepository} calls; bits of {@code $mask}
 * mark which arguments take their defaults.
 */
public abstract class CommentDetailRepositoryDefaults {
   /**
    * Mask bit 2 defaults currPage and bit 4 defaults pageSize; for example, a mask of 6 sends page
    * 1 with size 20, whatever values were passed.
    */
   public static Object fetchParentChainWithDefaults(
      CommentDetailRepository this_,
      CommentDetailTarget target,
      int currPage,
      int pageSize,
      Continuation $completion,
      int $mask,
      Object $handler
   ) {
      if (($mask & 2) != 0) {
         currPage = 1;
      }

      if (($mask & 4) != 0) {
         pageSize = 20;
      }

      // A non-null handler is always rejected, so defaults only work on direct calls, never on
      // super calls.
      if ($handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchParentChain");
      } else {
         return this_.fetchParentChain(target, currPage, pageSize, $completion);
      }
   }

   /**
    * Only bit 2 carries a default, the atId (null, no one mentioned); content and images are always
    * passed through as given.
    */
   public static Object sendReviewWithDefaults(
      CommentDetailRepository this_,
      CommentDetailTarget target,
      String atId,
      String content,
      List images,
      Continuation $completion,
      int $mask,
      Object $handler
   ) {
      if (($mask & 2) != 0) {
         atId = null;
      }

      if ($handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendReview");
      } else {
         return this_.sendReview(target, atId, content, images, $completion);
      }
   }
}
