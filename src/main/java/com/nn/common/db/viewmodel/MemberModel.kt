/*
 * Sealed list-row type: each row is either a wrapped member or a text separator.
 */
package com.nn.common.db.viewmodel

import com.nn.common.bean.chat.MemberBean

sealed class MemberModel {
    data class MemberItem(
            val memberBean: MemberBean
    ) : MemberModel()
    data class SeparatorItem(
            val description: String
    ) : MemberModel()
}
