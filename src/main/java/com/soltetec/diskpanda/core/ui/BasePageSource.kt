/*
 * Adapts a page-number fetch to Paging: subclasses implement loadData, and load wraps each result
 * as a page, starting at 1 and ending at the first empty list.
 */
package com.soltetec.diskpanda.core.ui

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

abstract class BasePageSource<Value : Any> : PagingSource<Int, Value>() {

	abstract suspend fun loadData(page: Int, pageSize: Int): List<Value>

	/**
	 * Null makes a refresh restart from page 1.
	 */
	override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
		return null
	}

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
		return try {
			val currentPage = params.key ?: 1
			val pageSize = params.loadSize
			val list = loadData(currentPage, pageSize)
			LoadResult.Page(
				data = list,
				prevKey = null,
				nextKey = if (list.isNotEmpty()) currentPage + 1 else null
			)
		} catch (e: Exception) {
			// Failures from loadData become an error result rather than propagating.
			LoadResult.Error(e)
		}
	}
}
