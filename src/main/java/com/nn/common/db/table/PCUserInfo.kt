/*
 * Holds a user's profile, account and package values as one record whose constructor properties
 * are all nullable, so any absent value is stored as null instead of stopping construction. The
 * six mutable properties in the body start at zero or false and are set only after construction.
 */
package com.nn.common.db.table

/**
 * As a data class, its generated equals, hashCode, toString, copy and component functions cover
 * only the constructor properties listed here.
 */
data class PCUserInfo(
    val address: String?,
    val avatar: String?,
    val avatar_new: String?,
    val billing_type: Int?,
    val birthday: String?,
    val country_code: Int?,
    val email: String?,
    val experience_expiry_time: String?,
    val experience_time: Int?,
    val expired_experience_time: String?,
    val expiry_time: String?,
    val expiry_time_samp: Int?,
    val first_invoice_discount: Int?,
    val is_pay_user: Int?,
    val is_set_admin_pass: Int?,
    val is_switch_package: Int?,
    val lang: String?,
    val last_login_ip: String?,
    val last_login_time: String?,
    val last_pause_time: String?,
    val master_account: Int?,
    val mobile: String?,
    val mobile_contact_number: String?,
    val mobile_contact_title: String?,
    val mobile_contact_type: Int?,
    val nickname: String?,
    val nn_number: Int?,
    val package_id: Int?,
    val package_level: Int?,
    val package_title: String?,
    val pause_status: String?,
    val pause_status_id: Int?,
    val public_ip: String?,
    val region_code: Int?,
    val sex: String?,
    val stoped_remaining: String?,
    val user_name: String?,
    val user_signature: String?,
    val vip_level: String?,
    val wall_log_switch: Int?,
    val mobile_expiry_time: String?,
    val mobile_expiry_time_samp: Int?,
    val mobile_pause_status: Int?,
    val black_expired_time: String?,
    val mobile_experience_time: String?
) {
    /**
     * These body properties are excluded from equals, hashCode, toString and copy, so copy()
     * returns an instance with them reset to these defaults.
     */
    var appUserId: Int = 0
    var hasCDKeyTime: Boolean = false
    var cdKeyTime: Int = 0
    var isBlackCard: Boolean = false
    var hasPhoneCD: Boolean = false
    var phoneCDTime: Int = 0
}
