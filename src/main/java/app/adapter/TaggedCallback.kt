/*
 * Routes a single accept call to one of several targets chosen by kind. These include a null
 * result replaced by a default holder, a one-shot notification of listeners registered under a
 * string key, billing results, and a plain listener that must be set first.
 */
package app.adapter

import androidx.compose.foundation.text.input.internal.t_2

import com.android.billingclient.api.BillingResult
import billing.ResultPair

import com.soltetec.diskpanda.view.activity.payment.PaymentBillingCallbacks
import com.soltetec.diskpanda.view.activity.payment.`PaymentRepository$handleSubAcknowledgeAsync$1`

import consumers.ResultCallbackListener

import java.util.ArrayList

/**
 * Consumer whose behaviour is selected by [kind]; [target] is the object each case forwards to.
 */
class TaggedCallback(var target: Any?, val kind: Int) : ResultCallbackListener {


  /**
   * Starts with no target in the plain-listener kind; target is mutable so it can be set before
   * accept runs.
   */
  constructor() : this(null, 4) {}

  override fun accept(value: Any?) {
    when (kind) {
      0 -> {
        val resultHolderB = value as ResultHolderB?
        val holderB = resultHolderB ?: ResultHolderB(-3)
        (target as t_2).M(holderB)
      }
      1 -> {
        val resultHolderB = value as ResultHolderB?
        val listeners: ArrayList<*>
        // Take the pending listeners for this key under the lock, then notify them outside it
        synchronized(ListenerRegistry.lock) {
          val pending = ListenerRegistry.pendingListeners
          // A key with no pending listeners ends the call early; removing the key means each
          // listener is notified once.
          listeners = pending.get(target as String) as ArrayList<*>? ?: return
          pending.remove(target as String)
        }
        var i = 0
        while (i < listeners.size) {
          (listeners[i] as ResultCallbackListener).accept(resultHolderB)
          i++
        }
      }
      2 -> {
        val billingResult = value as BillingResult?
        val availableSubSkus = ResultPair(ArrayList(), ArrayList())
        (target as PaymentBillingCallbacks).onBillingResult(billingResult, availableSubSkus)
      }
      3 -> {
        (target as `PaymentRepository$handleSubAcknowledgeAsync$1`)
          .onAcknowledgePurchaseResponse(value as BillingResult?)
      }
      else -> {
        // Fails fast when accept runs before a listener has been assigned.
        if (target == null) {
          throw NullPointerException("Listener is not set.")
        }
        (target as ResultCallbackListener).accept(value)
      }
    }
  }
}
