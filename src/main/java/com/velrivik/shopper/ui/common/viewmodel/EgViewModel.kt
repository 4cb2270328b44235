/*
 * Base view model whose coroutine exception handler turns any uncaught Throwable into an
 * ElErrorModel and passes it to emitError. Reading the open property builds a new handler object
 * each time, and subclasses may override it. The when-branches are tried in order: missing
 * message, then connectivity, then timeout, and otherwise an APP/103 model carrying the message.
 */
package com.velrivik.shopper.ui.common.viewmodel

import com.android.kit.viewmodel.ViewModelKit
import com.velrivik.shopper.model.errors.ElErrorModel
import com.velrivik.shopper.webcalls.NoConnectivityException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

open class EgViewModel : ViewModelKit() {

    open val exceptionHandler: CoroutineExceptionHandler get() {
        return object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                val errorHandleModel = when {
                    // This is checked first, so a NoConnectivityException with no message gets the
                    // default model, not the no-network one; it also keeps the !! below from ever
                    // seeing null.
                    exception.message == null -> ElErrorModel()
                    exception is NoConnectivityException || exception is UnknownHostException ->  ElErrorModel.getNoNetworkError()
                    exception is SocketTimeoutException -> ElErrorModel.getSocketTimeoutError()
                    else -> ElErrorModel(
                        "APP",
                        "103",
                        exception.message!!
                    )
                }
                emitError(errorHandleModel)
            }
        }
    }
}
