/*
 * Serializable value holding a nullable lang string; unlike the keys, it implements no interface.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChooseVideoLanguageLangSelected(val lang: String?)
