/*
 * Bundles history entries with separate mobile-game and PC-game search item lists.
 */
package com.nn.common.bean

data class RentDefaultSearch(
    var historyList: List<RentHistory>,
    var mobileGames: List<RentSearchItem>,
    var pcGames: List<RentSearchItem>
)
