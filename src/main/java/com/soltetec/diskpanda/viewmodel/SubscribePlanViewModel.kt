/*
 * Loads the signed-in user's current plan and family member list and exposes them to the UI
 * through observable fields and LiveData. Callers must call initData with a lifecycle owner; it
 * observes user info to toggle the family section, requests the plan with loading and error pages,
 * then starts the family list request without waiting. getFamilyList labels each member's storage
 * use against the user's family quota and moves the user's own entry first.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.model.FamilyMember
import com.soltetec.diskpanda.model.FamilyMemberResponse
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.requestApi
import java.text.DecimalFormat

class SubscribePlanViewModel : BaseObservableViewModel() {

    val userInfo = UserInfoLiveData.get()
    val currentPlan = ObservableField<String>()
    val expireData = ObservableField<String>()
    val planNameTitle = ObservableField<String>()
    val familyList = MutableLiveData<ArrayList<FamilyMember>>()
    val showFamilyMembers = ObservableBoolean()

    /**
     * 增加一个百分号
     */
    private fun calPercent(progress: Long, total: Long): String {
        // Always formats with exactly two decimals; for example, 512 of 2048 gives "25.00%". A
        // zero total does not throw, because the division is done in double.
        val nf2 = DecimalFormat()
        //设置小数位数数位不足自动补0
        nf2.maximumFractionDigits = 2
        nf2.minimumFractionDigits = 2
        val p = nf2.format(progress * 100.0 / total)
        return "${p}%"
    }

    fun initData(lifecycleOwner: LifecycleOwner) {
        userInfo.observe(lifecycleOwner) {
            // The section shows for any family value other than 0, including when user info is
            // null.
            showFamilyMembers.set(it?.family != 0)
        }
        viewModelScope.requestApi(
            CurrentPlan::class.java
        ) {
            api = HttpRequest.post("user_current_plan").request()

            onStart {
                showLoadingPage()
            }

            onSuccess {
                hideLoadingPage()
                //使用某个家庭成员的套餐信息：
                //API返回参数的family等于2时，说明使用的是家庭群套餐，此时取family_plan_package_name和family_plan_expire参数展示。
                if (it.family == 2) {
                    planNameTitle.set("${it.master_username}'s Family Plan")
                    currentPlan.set(it.family_plan_package_name)
                    // The expiry is multiplied by 1000 before formatting.
                    expireData.set(TimeUtils.formatTime2(it.family_plan_expire * 1000))
                } else {
                    //使用个人单独套餐信息：
                    //API返回参数的family等于0时，说明使用的是个人单独套餐，此时取package_name和current_plan_expire参数展示
                    planNameTitle.set("My Plan")
                    currentPlan.set(it.package_name)
                    expireData.set(TimeUtils.formatTime2(it.current_plan_expire * 1000))
                }
            }

            onFail {
                hideLoadingPage()
                showErrorPage()
            }
        }
        // Runs alongside the plan request with showLoading false, so its failure never shows the
        // error page here.
        getFamilyList()
    }

    /**
     * Pass true to tie the loading and error pages to this request.
     */
    fun getFamilyList(showLoading: Boolean = false) {
        if (showLoading) {
            showLoadingPage()
        }
        viewModelScope.requestApi(
            FamilyMemberResponse::class.java
        ) {
            api = HttpRequest.post("family_user_list").request()

            onSuccess {
                if (showLoading) {
                    hideLoadingPage()
                }
                it.user_list?.forEach { member ->
                    member.usedSpace = "${FileUtils.byte2FitMemorySize(member.quota_used)} Used · ${
                        calPercent(member.quota_used, userInfo.value?.family_quota_total ?: 0)
                    }"
                }
                // The current user's own entry is placed first
                it.user_list?.takeIf { list ->
                    list.size > 1
                }?.sortBy { member ->
                    member.uid != userInfo.value?.uid_org
                }
                // A null user_list publishes an empty list.
                familyList.value = it.user_list ?: arrayListOf()
            }

            onFail {
                if (showLoading) {
                    showErrorPage()
                }
            }
        }
    }

}
