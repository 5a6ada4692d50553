/*
 * Any activity result, whatever its code, calls the fragment's handleInstallResult, launched in
 * the fragment's lifecycle scope; the result object is not read.
 */
package com.nn.alvetor.accui.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ApkInstallResultCallback<O>(private val fragment: LocalGameFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.lifecycleScope.launch { fragment.handleInstallResult() }
    }
}
