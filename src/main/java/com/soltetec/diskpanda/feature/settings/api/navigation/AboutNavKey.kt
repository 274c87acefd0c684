/*
 * Declares the serializable, stateless navigation key for the About destination.
 */
package com.soltetec.diskpanda.feature.settings.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey

import kotlinx.serialization.Serializable

@Serializable
public data object AboutNavKey : DiskPandaNavKey
