/*
 * Pairs a hot server list with a list of search history records.
 */
package com.nn.common.bean

import com.nn.common.db.table.CommunityBean

data class SearchDefaultBean(val hotServerList:List<CommunityBean>,val searchHistoryList:List<SearchHistoryBean>)
