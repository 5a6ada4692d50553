/*
 * Gives a property reference that reads and writes the activity's mGame.
 */
package com.nn.alvetor.accui.activity

import com.nn.common.db.table.GameBean
import kotlin.reflect.KMutableProperty0

class UpdateTimeGameRef(activity: GameDetailActivity) : KMutableProperty0<GameBean> by activity::mGame
