/*
 * Shared base class for the app's Android view models.
 */
package com.nn.datalayer.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {
}
