/*
 * Exposes one shared TransactionsNavType instance whose route strings come from a
 * DefaultParcelableNavTypeSerializer bound to the Transactions class.
 */
@file:JvmName("TransactionsNavTypeKt")
package com.ramcosta.composedestinations.generated.navtype

import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.soltetec.diskpanda.compose.model.Transactions

public val transactionsNavType: TransactionsNavType = TransactionsNavType(stringSerializer =
    DefaultParcelableNavTypeSerializer(Transactions::class.java))
