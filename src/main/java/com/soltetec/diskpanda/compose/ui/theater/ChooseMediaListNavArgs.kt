/*
 * Navigation arguments: a fid plus already selected IMDBInfo entries, read by
 * ChooseMediaListViewModel.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.soltetec.diskpanda.model.IMDBInfo

data class ChooseMediaListNavArgs(val fid : String, val selectIds : ArrayList<IMDBInfo>)
