/*
 * Contract for reading and saving the book list filter as JSON.
 */
package com.soltetec.diskpanda.core.data.settings.repository

interface BookListFilterPreference {
    fun getBooksFilterJson(): String
    fun saveBooksFilterJson(json: String)
}
