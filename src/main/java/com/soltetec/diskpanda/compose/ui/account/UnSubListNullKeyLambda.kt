package com.soltetec.diskpanda.compose.ui.account

/** Default per-item lambda of the unsubscribed grid; always yields null. */
class UnSubListNullKeyLambda() : Function1<Any?, Nothing?>  {
  /**
   * Returning null lets the grid fall back to its position-based default.
   */
  override operator fun invoke(it: Any?): Nothing? {
    return null
  }
}
