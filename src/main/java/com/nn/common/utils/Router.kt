/*
 * Groups page route path strings by module, so callers use constants instead of literal paths.
 */
package com.nn.common.utils

object Router {

    /**
     * Each nested object's paths start with its group segment, for example /app/ here and /mine/
     * or /rent/ below.
     */
    object APP {
        const val FriendShareActivity = "/app/chat/FriendShareActivity"
        const val GroupShareActivity = "/app/chat/GroupShareActivity"
        const val ChannelShareActivity = "/app/chat/ChannelShareActivity"
        const val AccelerateSearchActivity = "/app/accelerate/AccelerateSearchActivity"
    }

    object MINE {
        const val AnnouncementMessageActivity = "/mine/show/announcementMessage"//跳转至公告页面
        const val RechargeAccelerateTimeActivity = "/mine/order/RechargeAccelerateTimeActivity"//跳转至充值加速时长页面
        const val TokenExpiredActivity = "/mine/login/tokenExpired"//token 过期，重新登录
    }

    object RENT {
        const val RentGameDetailsActivity = "/rent/game/RentGameDetailsActivity"//租号游戏详情页
    }

    /**
     * This top-level route sits outside the nested groups, under /main/.
     */
    const val MainActivity = "/main/MainActivity"
}
