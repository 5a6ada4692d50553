/*
 * Pairs a community with its labels, which default to an empty list.
 */
package com.nn.common.bean

import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.LabelBean

data class CommunityAndLabel(
    val community: CommunityBean,
    val labels: List<LabelBean> = emptyList(),
)
