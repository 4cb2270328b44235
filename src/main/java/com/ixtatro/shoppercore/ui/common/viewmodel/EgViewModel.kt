/*
 * Supplies a coroutine exception handler that turns any uncaught throwable into an ElErrorModel
 * and passes it to emitError. Connectivity and host-lookup failures map to a predefined no-network
 * error, and timeouts map to a timeout error. Any other throwable that has a message becomes an
 * APP/103 error carrying that message.
 */
package com.ixtatro.shoppercore.ui.common.viewmodel

import com.android.kit.viewmodel.ViewModelKit
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.NoConnectivityException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler

open class EgViewModel : ViewModelKit() {

    /**
     * The getter builds a fresh handler on every access, and subclasses may override it.
     */
    open val exceptionHandler: CoroutineExceptionHandler
        get() = CoroutineExceptionHandler {_, throwable ->
            val errorModel: ElErrorModel =
                throwable.message
                    ?.let {
                        when (throwable) {
                            is NoConnectivityException, is UnknownHostException -> ElErrorModel.getNoNetworkError()!!
                            is SocketTimeoutException -> ElErrorModel.getSocketTimeoutError()!!
                            else -> ElErrorModel("APP", "103", it)
                        }
                    } ?: return@CoroutineExceptionHandler emitError(ElErrorModel())
            emitError(errorModel)
        }

}
