/*
 * Observes nullable UserBean values and ignores every value it receives.
 */
package com.nn.libminecenter.activity

import androidx.lifecycle.Observer
import com.nn.common.db.table.UserBean

class UpdatePhoneActivityUserObserver : Observer<UserBean?> {
    override fun onChanged(t: UserBean?) {

    }
}
