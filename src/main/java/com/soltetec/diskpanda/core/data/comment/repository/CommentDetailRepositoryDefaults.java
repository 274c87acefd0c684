package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.collections.EmptyList;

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
    * Only bit 8 carries a default, the tags list; content and parentCid are always passed through
    * as given, including null.
    */
   public static Object sendReviewWithDefaults(
      CommentDetailRepository this_,
      CommentDetailTarget target,
      String content,
      String parentCid,
      List tags,
      Continuation $completion,
      int $mask,
      Object $handler
   ) {
      if (($mask & 8) != 0) {
         // An empty list replaces the passed tags, so a caller that sets the bit loses any tags it
         // supplied.
         tags = EmptyList.INSTANCE;
      }

      if ($handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendReview");
      } else {
         return this_.sendReview(target, content, parentCid, tags, $completion);
      }
   }
}
