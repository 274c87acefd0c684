/*
 * Declares a marker interface with no members, so implementing it requires nothing.
 */
package com.soltetec.diskpanda.core.data.theater.source

interface TheaterHomeDataSource
