/*
 * Wraps one activity result launcher together with a replaceable callback. The companion factories
 * register the launcher with the caller as soon as an instance is built, so instances must be
 * created while the caller still accepts registrations, before it is started. Whichever callback
 * is stored when a result arrives receives it.
 */
package com.ixtatro.shoppercore.ui.common

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * A wrapper on top of activity result API (removes boilerplate)
 *
 * [Input] anything you need to pass to an activity (used with custom ActivityResultContract)
 * [Result] the result value (depends on the contract its been used with)
 */
class ActivityResultContractor<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
    private var onActivityResult: OnActivityResult<Result>?,
) {

    interface OnActivityResult<O> {
        fun onActivityResult(result: O)
    }

    /**
     * Registered in the initializer. The lambda reads the stored callback at delivery time, not at
     * launch time, and if none is stored the result is dropped.
     */
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { result ->
            callOnActivityResult(result)
        }

    private fun callOnActivityResult(result: Result) {
        onActivityResult?.onActivityResult(result)
    }

    @JvmOverloads
    fun launch(input: Input, onActivityResult: OnActivityResult<Result>? = this.onActivityResult) {
        if (onActivityResult != null) this.onActivityResult = onActivityResult
        launcher.launch(input)
    }

    fun setOnActivityResult(onActivityResult: OnActivityResult<Result>?) {
        this.onActivityResult = onActivityResult
    }

    companion object {
        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>,
            onActivityResult: OnActivityResult<Result>?) =
            ActivityResultContractor(caller, contract, onActivityResult)

        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>) =
            registerForActivityResult(caller, contract, null)

        /**
         * Here the input is an Intent and the result an ActivityResult.
         */
        fun registerActivityForResult(caller: ActivityResultCaller) =
            registerForActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
