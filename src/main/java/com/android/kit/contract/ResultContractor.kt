/*
 * Wraps an AndroidX activity-result launcher so each result goes to a replaceable callback held on
 * the instance. Instances come only from the companion factories, which register the contract with
 * the caller on construction. A launch may first swap in a new callback, and results are routed
 * through the stored field, so the callback set when the result arrives is the one run.
 */
package com.android.kit.contract

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class ResultContractor<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
    private var onActivityResult: ((Result) -> Unit)?
) {

    /**
     * Registration runs during construction, so instances must be created while AndroidX still
     * allows registering, typically before the caller is started.
     */
    private val launcher: ActivityResultLauncher<Input> = caller.registerForActivityResult(contract, object : ActivityResultCallback<Result> {
        override fun onActivityResult(o: Result) {
            callOnActivityResult(o)
        }
    })

    private fun callOnActivityResult(result: Result) {
        // The field is read when the result is delivered; if it is null then, the result is
        // dropped.
        onActivityResult?.invoke(result)
    }

    @JvmOverloads
    fun launch(onActivityResult: ((Result) -> Unit)? = this.onActivityResult) {
        onActivityResult?.also {
            this.onActivityResult = onActivityResult
        }

        launcher.launch(null)
    }

    fun setOnActivityResult(onActivityResult: ((Result) -> Unit)?) {
        this.onActivityResult = onActivityResult
    }

    @JvmOverloads
    fun launch(input: Input?, onActivityResult: ((Result) -> Unit)? = this.onActivityResult) {
        // A null callback keeps the stored one in place; clearing it needs setOnActivityResult.
        onActivityResult?.also {
            this.onActivityResult = onActivityResult
        }

        launcher.launch(input)
    }

    companion object {

        fun registerActivityForResult(caller: ActivityResultCaller): ResultContractor<Intent, ActivityResult> =
            registerForActivityResult(caller, ActivityResultContracts.StartActivityForResult())

        @JvmOverloads
        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>,
            onActivityResult: ((Result) -> Unit)? = null
        ): ResultContractor<Input, Result> = ResultContractor(caller, contract, onActivityResult)
    }
}
