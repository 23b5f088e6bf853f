/*
 * View model storing results under integer tokens; a result stays in the map after it is read, and
 * a newer setResult for the same token replaces it.
 */
package com.alrotec.presenter.general

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModel

import java.util.HashMap

@SuppressLint("UseSparseArrays")
class FragmentResultCarrier : ViewModel() {
    var resultsMap = HashMap<Int, Any>()

    inline fun <reified T> doIfResult(resultToken: Int, block: (T) -> Unit) {
        resultsMap[resultToken]?.let {
            val castedResult = it as T
            block(castedResult)
        }
    }

    fun setResult(resultToken: Int, result: Any) {
        resultsMap[resultToken] = result
    }
}
