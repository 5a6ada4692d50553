/*
 * Holds the acceleration nodes, DNS entries and bypass rules that arrive together, and converts
 * each bypass rule into the local ByPassBean.ByPass form.
 */
package com.nn.common.bean.home

import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.ByPassBean

data class AccNodeAndRuleBean(
    val byPasses: List<ByPass>?,
    val dsList: List<Dns>?,
    val speedNodeList: List<AccelerateNode>,
    val isReportDomain: Int?
) {
    //转成本地使用的ByPassBean.ByPass
    data class ByPass(
        val gameSers: List<String>?,
        val passType: Int?,
        val nodes: List<AccelerateNode>?,
        val geoList: List<String>?
    ) {
        fun toLocalRule(): ByPassBean.ByPass {
            // A null or unrecognised passType falls to the default branch, which gives a rule with
            // only the game servers.
            when (passType) {
                //根据代理
                1 -> {
                    // This local list shadows the nodes property, so the property is read as
                    // this.nodes; a null property leaves the list empty.
                    val nodes = mutableListOf<String>()
                    this.nodes?.forEach { node ->
                        nodes.add(node.parseAccJson())
                    }
                    return ByPassBean.ByPass(gameSers, nodes)
                }

                //根据地区
                2 -> {
                    return ByPassBean.ByPass(gameSers, geoList)
                }

                //默认
                else -> {
                    return ByPassBean.ByPass(gameSers, null)
                }
            }
        }
    }

    data class Dns(
        val ip: String?,
        val port: Int?
    )
}
