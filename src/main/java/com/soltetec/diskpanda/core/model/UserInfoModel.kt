/*
 * Mutable bean holding a user's account profile, VIP flag, storage quota counters and two nested
 * lists: one of dated extra-space grants and one of family members with their own usage. fastjson
 * maps most fields to JSON keys by their names. Only the two is_ flags carry explicit key names.
 * snapshot serializes the whole object and parses it back, so the copy gets its own nested lists
 * and entries.
 */
package com.soltetec.diskpanda.core.model

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField

class UserInfoModel {
	var uid_v2: String? = null
	var family:Int=0
	var username: String? = null
	var email: String? = null
	var nickname: String? = null
	var private_pwd:String?=null
	/**
	 * Annotating both the getter and the setter keeps the key as is_vip for both writing and
	 * reading.
	 */
	@get:JSONField(name = "is_vip") @set:JSONField(name = "is_vip")
	var is_vip = 0
	var avatar: String? = null
	var avatarVersion:Int=1

	var email_verified:Int=0
	var quota:Long=0
	var quota_extra:Long=0
	var quota_used:Long=0
	var quota_vip:Long=0
	var quota_vip_2:Long=0
	var quota_free:Long=0
	var quota_total:Long=0
	var quota_saved:Long=0
	var quota_used_subscribe:Long=0
	var vip_banner:String?=null
	var uid_org:String? = null
	var master_username:String? = null
	var last_activity:Int=0
	var reg_time:Int=0
	var expire_time:Long=0
	var region:String?=null
	var family_quota_total:Long=0
	var amount = 0.0
	var follow_count:Int=0
	var timezone:String?=null
	var channel_id:String? = null
	var ignore_reply_notice:Int=0
	var ignore_at_notice:Int=0
	var following_count:Int=0
	var mainAccount: Boolean?=null
	var login_token: String? = null
	/**
	 * Starts as an empty list, so readers get no extras rather than null when nothing was set.
	 */
	var quota_extra_list: ArrayList<ExtraSpace> = ArrayList()
	class ExtraSpace{
		var quota:Long=0
		var add_time:Long=0
		var end_time:Long=0
		var remark:String?=null
		var type:String?=null
	}
	var quota_family: ArrayList<FamilySpace> = ArrayList()
	class FamilySpace{
		var uid:String?=null
		var username:String?=null
		var email:String?=null
		var avatar:String?=null
		var quota_used:Long=0
		var quota:Long=0
		var usedSpace:String?=null
		var join_time:Long=0
		@JSONField(name = "is_master")
		var is_master = 0
	}

	// Deep copy via a JSON round trip.
	fun snapshot(): UserInfoModel =
		checkNotNull(JSON.parseObject(JSON.toJSONString(this), UserInfoModel::class.java))

}
