/*
 * Declares the paged transaction Flow; the default implementation hands type and fromType to every
 * paging source it creates.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.TransactionEntry

import kotlinx.coroutines.flow.Flow

interface TransactionsRepository {
    fun getTransactionsPager(type: String, fromType: String): Flow<PagingData<TransactionEntry>>
}
