/*
 * Declares the one-shot events the view model sends to its screen.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser

sealed interface AtUserEvent {
  data object Dismiss : AtUserEvent
}
