package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired

import androidx.lifecycle.ViewModel

/**
 * Has no state; it exists so the screen can obtain a view model through Hilt.
 */
class FamilyPlanRequiredViewModel : ViewModel()
