/*
 * Holds one account's profile, storage quota and membership values as plain mutable fields, each
 * read and written only through its own getter and setter pair, with no validation, derivation or
 * cross-field logic. Two nested static types, ExtraSpace and FamilySpace, describe the entries of
 * the two lists the account holds. Apart from avatarVersion, which starts at 1, and the two lists,
 * which start empty, every field keeps its Java default (0, 0.0 or null) until a setter runs.
 * Nothing is synchronized, so an instance shared across threads needs outside coordination.
 */
package com.soltetec.diskpanda.model;

import java.util.ArrayList;
import java.util.List;

public class UserInfoModel {
    private  String master_username;
    private String private_pwd;
    /**
     * amount is a double, so decimal values such as 0.1 are held only approximately; exact money
     * arithmetic would need another type.
     */
    private double amount;
    private String avatar;
    private String channel_id;
    private String email;
    /**
     * email_verified, family, is_vip and the two ignore values are int rather than boolean, so
     * nothing here limits them to 0 and 1, and any number a caller sets is kept as it is.
     */
    private int email_verified;
    /**
     * expire_time is a long, but last_activity and reg_time are int, so those two cannot hold
     * values above 2,147,483,647.
     */
    private long expire_time;
    private int family;
    private long family_quota_total;
    private int follow_count;
    private int following_count;
    private int ignore_at_notice;
    private int ignore_reply_notice;
    private int is_vip;
    private int last_activity;
    private String login_token;
    /**
     * None of the quota values is computed from the others: quota_total is not kept equal to any
     * sum of quota, quota_extra, quota_vip and the rest, and quota_free does not change when
     * quota_used does.
     */
    private long quota;
    private long quota_extra;
    private long quota_free;
    private long quota_saved;
    private long quota_total;
    private long quota_used;
    private long quota_used_subscribe;
    private long quota_vip;
    private long quota_vip_2;
    private int reg_time;
    private String region;
    private String timezone;
    private String uid_org;
    private String uid_v2;
    private String username;
    private String vip_banner;
    private String nickname;
    /**
     * Boxed Boolean, so it is null until setMainAccount runs; unboxing the getter's result into a
     * boolean before then throws NullPointerException.
     */
    private Boolean mainAccount;
    /**
     * Starts at 1 rather than 0, so a fresh instance already reports version 1 without any setter
     * call.
     */
    private int avatarVersion = 1;

    /**
     * Both lists start as empty ArrayLists, so their getters return a non-null list until a setter
     * replaces it; the setters accept null and store it as given.
     */
    private List<ExtraSpace> quota_extra_list = new ArrayList<>();
    private List<FamilySpace> quota_family = new ArrayList<>();

    public double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAvatarVersion() {
        return avatarVersion;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getEmail() {
        return email;
    }

    public int getEmail_verified() {
        return email_verified;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public int getFamily() {
        return family;
    }

    public long getFamily_quota_total() {
        return family_quota_total;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public int getIgnore_at_notice() {
        return ignore_at_notice;
    }

    public int getIgnore_reply_notice() {
        return ignore_reply_notice;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLast_activity() {
        return last_activity;
    }

    public String getLogin_token() {
        return login_token;
    }

    public Boolean getMainAccount() {
        return mainAccount;
    }

    public String getMaster_username() {
        return master_username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrivate_pwd() {
        return private_pwd;
    }

    public long getQuota() {
        return quota;
    }

    public long getQuota_extra() {
        return quota_extra;
    }

    /**
     * Returns the held list itself, so adding to or clearing the result changes this model
     * directly.
     */
    public List<ExtraSpace> getQuota_extra_list() {
        return quota_extra_list;
    }

    /**
     * Same as getQuota_extra_list: the live list is handed out, not a copy.
     */
    public List<FamilySpace> getQuota_family() {
        return quota_family;
    }

    public long getQuota_free() {
        return quota_free;
    }

    public long getQuota_saved() {
        return quota_saved;
    }

    public long getQuota_total() {
        return quota_total;
    }

    public long getQuota_used() {
        return quota_used;
    }

    public long getQuota_used_subscribe() {
        return quota_used_subscribe;
    }

    public long getQuota_vip() {
        return quota_vip;
    }

    public long getQuota_vip_2() {
        return quota_vip_2;
    }

    public int getReg_time() {
        return reg_time;
    }

    public String getRegion() {
        return region;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getUid_org() {
        return uid_org;
    }

    public String getUid_v2() {
        return uid_v2;
    }

    public String getUsername() {
        return username;
    }

    public String getVip_banner() {
        return vip_banner;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarVersion(int avatarVersion) {
        this.avatarVersion = avatarVersion;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmail_verified(int email_verified) {
        this.email_verified = email_verified;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    public void setFamily_quota_total(long family_quota_total) {
        this.family_quota_total = family_quota_total;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public void setIgnore_at_notice(int ignore_at_notice) {
        this.ignore_at_notice = ignore_at_notice;
    }

    public void setIgnore_reply_notice(int ignore_reply_notice) {
        this.ignore_reply_notice = ignore_reply_notice;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLast_activity(int last_activity) {
        this.last_activity = last_activity;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    /**
     * Passing null returns the field to its unset state, which getMainAccount then reports as
     * null.
     */
    public void setMainAccount(Boolean mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setMaster_username(String master_username) {
        this.master_username = master_username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrivate_pwd(String private_pwd) {
        this.private_pwd = private_pwd;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public void setQuota_extra(long quota_extra) {
        this.quota_extra = quota_extra;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getQuota_extra_list.
     */
    public void setQuota_extra_list(List<ExtraSpace> quota_extra_list) {
        this.quota_extra_list = quota_extra_list;
    }

    /**
     * Keeps the caller's list reference in the same way as setQuota_extra_list.
     */
    public void setQuota_family(List<FamilySpace> quota_family) {
        this.quota_family = quota_family;
    }

    public void setQuota_free(long quota_free) {
        this.quota_free = quota_free;
    }

    public void setQuota_saved(long quota_saved) {
        this.quota_saved = quota_saved;
    }

    public void setQuota_total(long quota_total) {
        this.quota_total = quota_total;
    }

    /**
     * Only stores the value; quota_free, quota_saved and quota_total stay exactly as they were.
     */
    public void setQuota_used(long quota_used) {
        this.quota_used = quota_used;
    }

    public void setQuota_used_subscribe(long quota_used_subscribe) {
        this.quota_used_subscribe = quota_used_subscribe;
    }

    public void setQuota_vip(long quota_vip) {
        this.quota_vip = quota_vip;
    }

    public void setQuota_vip_2(long quota_vip_2) {
        this.quota_vip_2 = quota_vip_2;
    }

    public void setReg_time(int reg_time) {
        this.reg_time = reg_time;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUid_org(String uid_org) {
        this.uid_org = uid_org;
    }

    public void setUid_v2(String uid_v2) {
        this.uid_v2 = uid_v2;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip_banner(String vip_banner) {
        this.vip_banner = vip_banner;
    }

    /**
     * One entry of quota_extra_list; add_time and end_time are plain longs with no check that
     * end_time comes after add_time, and nothing here drops entries by those times.
     */
    public static class ExtraSpace {
        private long add_time;
        private long end_time;
        private long quota;
        private String remark;
        private String type;

        public long getAdd_time() {
            return add_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public long getQuota() {
            return quota;
        }

        public String getRemark() {
            return remark;
        }

        public String getType() {
            return type;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setQuota(long quota) {
            this.quota = quota;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One entry of quota_family; is_master is an int flag with no range check, and usedSpace is a
     * String held apart from the long quota_used.
     */
    public static class FamilySpace {
        private String avatar;
        private String email;
        private int is_master;
        private long join_time;
        private long quota;
        private long quota_used;
        private String uid;
        private String username;
        private String usedSpace;

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        public int getIs_master() {
            return is_master;
        }

        public long getJoin_time() {
            return join_time;
        }

        public long getQuota() {
            return quota;
        }

        public long getQuota_used() {
            return quota_used;
        }

        public String getUid() {
            return uid;
        }

        public String getUsedSpace() {
            return usedSpace;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIs_master(int is_master) {
            this.is_master = is_master;
        }

        public void setJoin_time(long join_time) {
            this.join_time = join_time;
        }

        public void setQuota(long quota) {
            this.quota = quota;
        }

        public void setQuota_used(long quota_used) {
            this.quota_used = quota_used;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        /**
         * Stores the text as given; it is neither derived from nor checked against quota_used, so
         * the two agree only if the caller sets both consistently.
         */
        public void setUsedSpace(String usedSpace) {
            this.usedSpace = usedSpace;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
