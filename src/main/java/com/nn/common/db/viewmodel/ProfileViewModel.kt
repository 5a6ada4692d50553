/*
 * Data-binding model for a profile nickname and number. Each setter returns early when the value
 * is unchanged; otherwise it calls notifyChange, which refreshes every binding on this object.
 * That refresh includes the read-only current* mirrors declared as dependent on their source
 * properties.
 */
package com.nn.common.db.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ProfileViewModel : BaseObservable() {
    @get:Bindable
    var nickName: String = ""
        set(value) {
            if (value != field) {
                field = value
                notifyChange()
            }
        }

    @get:Bindable(value = ["nickName"])
    val currentNickName: String
        get() = nickName

    @get:Bindable
    var nnNumber: String = ""
        set(value) {
            if (value != field) {
                field = value
                notifyChange()
            }
        }

    @get:Bindable(value = ["nnNumber"])
    val currentNnNumber: String
        get() = nnNumber
}
