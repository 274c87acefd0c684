/*
 * Marker interface with no members; @Keep stops shrinking from removing it.
 */
package com.soltetec.diskpanda.base

import androidx.annotation.Keep

@Keep
interface IUiState
