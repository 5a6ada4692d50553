/*
 * Fetches home banners of the given type and returns the list only on success status, otherwise
 * null.
 */
package com.nn.common.db.repository

import com.nn.common.db.table.BannerBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status

internal suspend fun AccelerateRepository.banner(bannerType: String): List<BannerBean>? {
    with(Api.getInstance().tempHomeBanner(bannerType)) {
        return if (status == Status.SUCCESS) retData else null
    }
}
