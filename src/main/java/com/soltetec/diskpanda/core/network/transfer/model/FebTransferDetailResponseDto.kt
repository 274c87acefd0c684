/*
 * Gson wrapper for a detail reply whose transfer sits under the "transfer" key; it is null when
 * that key is absent.
 */
package com.soltetec.diskpanda.core.network.transfer.model

import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.model.FebTransfer

internal data class FebTransferDetailResponseDto(
    @SerializedName("transfer") val transfer: FebTransfer? = null,
)
