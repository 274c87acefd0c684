/*
 * Declares the serializable, stateless navigation key for choosing download languages.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
public data object ChooseDownloadLanguageNavKey : DiskPandaNavKey
