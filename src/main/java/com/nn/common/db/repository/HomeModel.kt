/*
 * Sealed set of home list item kinds: horizontal or vertical HomeBean items, and a banner list.
 */
package com.nn.common.db.repository

import com.nn.common.bean.home.HomeBean
import com.nn.common.db.table.BannerBean

sealed class HomeModel {

    data class HorizontalItem(var data: HomeBean) : HomeModel()

    data class VerticalItem(var data: HomeBean) : HomeModel()

    data class BannerItem(val list: List<BannerBean>) : HomeModel()
}
