/*
 * Pairs an id with a list of fids for sending an email.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import java.util.ArrayList

data class SendEmailArgs(
    val id: String,
    val fids: ArrayList<String>
)
