package com.nn.common.bean

/*-- 活动相关 --*/

// 活动 Bean
data class ExerciseBean(
        val activityId: Int,
        val channelId: Int?,
        val communityId: Long?,  // 活动社区
        val content: String?,
        val imgUrl: String?,
        val redirectType: Int?,  // 跳转类型
        val status: Int?,
        val subtitle: String?,
        val target: String?,  // 跳转参数
        val title: String?
)
