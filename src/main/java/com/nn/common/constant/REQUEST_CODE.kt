/*
 * Request codes 101 to 103 that tag share requests by target.
 */
package com.nn.common.constant

object REQUEST_CODE {
    //请求分享到群
    const val GROUP_SHARE_CODE = 101

    //请求分享到好友
    const val FRIEND_SHARE_CODE = 102

    //请求分享到频道
    const val CHANNEL_SHARE_CODE = 103
}
