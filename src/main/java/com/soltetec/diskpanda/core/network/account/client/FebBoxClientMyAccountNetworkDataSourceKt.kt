/*
 * Holds the form field name used by the avatar upload request.
 */
@file:JvmName("FebBoxClientMyAccountNetworkDataSourceKt")

package com.soltetec.diskpanda.core.network.account.client

const val AVATAR_UPLOAD_FORM_NAME: String = "imgupload"
