/*
 * Route path strings for screens, grouped into nested objects by module. Each path starts with a
 * slash and a first segment naming its group, and some add a middle segment such as accelerate,
 * login, show or order. The values are compile-time constants, so changing one means every
 * registration and every caller must use the same new string.
 */
package com.nn.common.constant

object Router {

    object App {
        //主页
        const val MainActivity = "/app/MainActivity"
    }

    object Chat {
        //聊天
        const val VoiceChatActivity = "/chat/VoiceChatActivity"

        //分享频道
        const val ChannelShareActivity = "/chat/ChannelShareActivity"
        /**
         * Group and friend share targets sit alongside the channel share route above.
         */
        const val GroupShareActivity = "/chat/GroupShareActivity"
        const val FriendShareActivity = "/chat/FriendShareActivity"

        //群聊
        const val GroupChatActivity = "/chat/GroupChatActivity"
    }

    object Home {
        const val GameSearchActivity = "/home/GameSearchActivity"
    }

    /**
     * Both ACC routes share the /acc/accelerate prefix.
     */
    object ACC {
        //加速
        const val AccelerateActivity = "/acc/accelerate/AccelerateActivity"

        //游戏详情页面
        const val GameDetailActivity = "/acc/accelerate/GameDetailActivity"
    }

    object INSTALL{
        //各种设置
        const val InstallActivity = "/install/InstallActivity"
    }

    object MINE{
        //失效
        const val TokenExpiredActivity = "/mine/login/tokenExpired"
        //官方公告消息列表
        const val AnnouncementMessageActivity = "/mine/show/announcementMessage"
        //游戏防沉迷
        const val IndulgeActivity = "/mine/show/IndulgeActivity"
        //加速时长充值
        const val RechargeAccelerateTimeActivity = "/mine/order/RechargeAccelerateTimeActivity"
    }


    object Login {
        //手机登录
        const val PhoneLoginActivity = "/login/PhoneLoginActivity"
        //一键登录
        const val OneLoginActivity = "/login/OneLoginActivity"
    }

    object Download {
        //下载
        const val DownloadManagerActivity = "/download/DownloadManagerActivity"
    }

    object Common{
        //网页
        const val WebActivity = "/common/WebActivity"
    }
}
