/*
 * Observes nullable user changes but does nothing with any update.
 */
package com.nn.alvetor.accui.activity

import androidx.lifecycle.Observer
import com.nn.common.db.table.UserBean

class UserObserver : Observer<UserBean?> {
    override fun onChanged(t: UserBean?) {
    }
}
