/*
 * Turns the shared user-info LiveData into display-ready fields for a storage and plan screen.
 * After initData registers an observer, each non-null user emission reformats used, base and extra
 * quota, picks the plan icon and expiry text, and sets the usage heading. For accounts whose
 * family value is non-zero, it also posts the family_user_list request and publishes the members,
 * with computed usage strings, through familyList. refreshData repeats the same steps from
 * whatever value the LiveData holds at that moment, and does nothing when it is empty.
 */
package com.soltetec.diskpanda.view.activity.payment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.FamilyMember
import com.soltetec.diskpanda.model.FamilyMemberResponse
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.requestApi
import java.text.DecimalFormat

class SpacePaymentViewModel : BaseObservableViewModel() {
    /**
     * The observer in initData and refreshData both read this instance, and getFamilyList uses its
     * uid_org to decide which member is listed first.
     */
    val userInfo = UserInfoLiveData.get()
    val expiredDate = ObservableField<String>()
    val vipStatus = ObservableField<Int>()
    val spaceProgress = ObservableInt()
    val spaceProgressMax = ObservableInt()
    val userOriginSpace = ObservableField<String>()
    val userOriginSpaceExpired = ObservableField<String>()
    val extraSpace = ObservableField<String>()
    val extraPackageNum = ObservableField<String>()
    val hasExtraSpace = ObservableBoolean()
    val familyList = MutableLiveData<ArrayList<FamilyMember>>()
    /**
     * Only refreshData writes this, posting false when there is no family list to wait for; the
     * family branch leaves it untouched.
     */
    val loading = MutableLiveData<Boolean>()
    val extraSpaceList = MutableLiveData<ArrayList<UserInfoModel.ExtraSpace>>()
    val usageDesc = ObservableField<String>()

    fun initData(lifecycleOwner: LifecycleOwner) {
        userInfo.observe(lifecycleOwner) { userInfoModel: UserInfoModel? ->
            userInfoModel?.let {
                initUserInfo(it)
                // A family value of 2 titles the plan after master_username, any other non-zero
                // value uses the user's own username, and 0 shows the plain heading.
                if (it.family != 0) {
                    // Passing true puts the loading page over the first family request;
                    // refreshData calls without it.
                    getFamilyList(true)
                    if (it.family == 2) {
                        usageDesc.set("${it.master_username}'s Family Plan")
                    } else {
                        usageDesc.set("${it.username}'s Family Plan")
                    }
                }else{
                    usageDesc.set("Usage")
                }
            }
        }

    }

    private fun initUserInfo(userInfo: UserInfoModel) {
        val usedSpace = FileUtils.byte2FitMemorySize(userInfo.quota_used)
        val totalSpace = FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace())
        val spaceDesc = String.format("%s used of %s", usedSpace, totalSpace)
        if (userInfo.is_vip == 1) {
            // expire_time is multiplied by 1000 before formatting, so it is taken as seconds; for
            // example, 1_000 becomes 1_000_000 ms.
            expiredDate.set("Expired: ${TimeUtils.formatTime2(userInfo.expire_time * 1000L)}")
            if (userInfo.family != 0) {
                vipStatus.set(R.mipmap.ic_package_family)
            } else {
                vipStatus.set(R.mipmap.ic_package_vip)
            }
            userOriginSpace.set(FileUtils.byte2FitMemorySize(userInfo.quota_vip))
            userOriginSpaceExpired.set("Expired: ${TimeUtils.formatTime2(userInfo.expire_time * 1000L)}")
        } else {
            vipStatus.set(R.mipmap.ic_package_free)
            expiredDate.set("Free")
            // Free accounts show the value from CommonUtils.getUserSpace as their base space,
            // labelled as not expiring.
            userOriginSpace.set(FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace()))
            userOriginSpaceExpired.set("Permanent")
        }

        if (userInfo.quota_extra_list.isNotEmpty()) {
            hasExtraSpace.set(true)
            // The sum is kept in a Long; for example, two packages of 1073741824 bytes add up to
            // 2147483648, then format with a second argument of 0.
            var extraSpaceTotal = 0L
            for (e in userInfo.quota_extra_list) {
                extraSpaceTotal += e.quota
            }
            extraSpace.set(FileUtils.byte2FitMemorySize(extraSpaceTotal, 0))
            if (userInfo.quota_extra_list.size == 1) {
                extraPackageNum.set("${userInfo.quota_extra_list.size} Package")
            } else {
                extraPackageNum.set("${userInfo.quota_extra_list.size} Packages")
            }
        } else {
            hasExtraSpace.set(false)
        }
        // A new ArrayList is built even when the source list is empty, so observers always receive
        // a fresh instance and an empty list clears the view.
        extraSpaceList.value = ArrayList(userInfo.quota_extra_list)
    }

    fun refreshData() {
        val user = userInfo.value ?: return
        initUserInfo(user)
        if (user.family != 0) {
            getFamilyList()
            if (user.family == 2) {
                usageDesc.set("${user.master_username}'s Family Plan")
            } else {
                usageDesc.set("${user.username}'s Family Plan")
            }
        }else{
            usageDesc.set("Usage")
            loading.postValue(false)
        }
    }

    /**
     * The loading page is hidden on both success and failure, under the same flag that showed it.
     */
    fun getFamilyList(showLoading: Boolean = false) {
        if (showLoading) {
            showLoadingPage()
        }
        viewModelScope.requestApi<FamilyMemberResponse> {
            api = HttpRequest.post("family_user_list").request()
            onSuccess {
                if (showLoading) {
                    hideLoadingPage()
                }
                // Each member's text joins formatted usage with calPercent; for example,
                // quota_used 1 and quota 4 give a percent part of 25.00%.
                it.user_list?.forEach { member ->
                    member.usedSpace =
                        "${FileUtils.byte2FitMemorySize(member.quota_used)} Used · ${
                            calPercent(
                                member.quota_used,
                                member.quota
                            )
                        }"
                }
                // The current user's own entry comes first
                it.user_list?.takeIf { list -> list.size > 1 }?.also { sortList ->
                    sortList.sortBy { member ->
                        member.uid != userInfo.value?.uid_org
                    }
                }
                // Pending invitations are appended with status -1 after the sort, so they always
                // follow real members; if user_list is null they are dropped.
                it.email_list?.forEach { e ->
                    it.user_list?.add(
                        FamilyMember(
                            email = e.email,
                            status = -1
                        )
                    )
                }
                // A null user_list yields an empty list, so observers never receive null from a
                // successful response.
                familyList.value = it.user_list ?: arrayListOf()
            }
            onFail {
                if (showLoading) {
                    hideLoadingPage()
                }
            }
        }
    }

    /**
     * The division is done in doubles, so a quota of 0 formats Infinity or NaN instead of
     * throwing; with two fixed fraction digits, 1 of 3 gives 33.33% and 1 of 4 gives 25.00%.
     */
    private fun calPercent(intValue: Long, intValue1: Long): String {
        val df = DecimalFormat()
        df.maximumFractionDigits = 2
        df.minimumFractionDigits = 2
        return "${df.format(intValue.toDouble() * 100 / intValue1.toDouble())}%"
    }
}
