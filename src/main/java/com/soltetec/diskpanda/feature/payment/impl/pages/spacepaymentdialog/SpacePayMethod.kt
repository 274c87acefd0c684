/*
 * Names the two payment routes; the dialog state starts on GOOGLE.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog

enum class SpacePayMethod {
    GOOGLE,
    FEBCOIN,
}
