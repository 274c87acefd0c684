/*
 * Declares a memberless interface, so implementing it requires no methods or properties.
 */
package com.soltetec.diskpanda.compose.data.source.network.theater

interface TheaterHomeDataSource {

}
