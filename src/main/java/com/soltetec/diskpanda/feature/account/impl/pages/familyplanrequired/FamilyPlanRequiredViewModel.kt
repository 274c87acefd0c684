/*
 * An empty ViewModel with an injectable constructor, used by the plan-required screen.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FamilyPlanRequiredViewModel @Inject constructor() : ViewModel()
