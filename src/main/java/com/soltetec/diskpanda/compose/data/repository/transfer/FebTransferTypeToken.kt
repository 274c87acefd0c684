/*
 * Subclasses Gson's TypeToken so FebTransfer's type is available at runtime.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.model.FebTransfer

internal class FebTransferTypeToken : TypeToken<FebTransfer>()
