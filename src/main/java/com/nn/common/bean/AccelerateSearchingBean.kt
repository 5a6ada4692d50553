/*
 * Holds a reassignable result list, plus a game list that defaults to empty when omitted.
 */
package com.nn.common.bean

data class AccelerateSearchingBean(
    var resultList: List<GameShowData>,
    var gameList: List<GameShowData> = emptyList()
)
