package com.soltetec.diskpanda.core.navigation

import compose.k_2

object SystemUiPolicyKey : k_2
