/*
 * Receives nullable user values and does nothing with them.
 */
package com.nn.libdownload.activity

import androidx.lifecycle.Observer
import com.nn.common.db.table.UserBean

class UserObserver : Observer<UserBean?> {
    override fun onChanged(t: UserBean?) {
    }
}
