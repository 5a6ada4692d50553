/*
 * Each call creates a new, empty mutable map from String keys to GameBean.
 */
package com.nn.alvetor.accui.fragment

import com.nn.common.db.table.GameBean

internal val InstallingGamesFactory = {
    mutableMapOf<String, GameBean>()
}
