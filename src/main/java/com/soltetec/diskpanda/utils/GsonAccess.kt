package com.soltetec.diskpanda.utils

import com.google.gson.Gson

/** The app's shared [GSON] instance, for callers that fetch it through a function. */
fun getGSON(): Gson = GSON
