/*
 * Holds drawable resource ids for the checked and unchecked states of a selection control.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferSendEmailIconSet(
    val checkedIconRes: Int,
    val uncheckedIconRes: Int,
)
