/*
 * Routes a one-argument call to one of seventeen static helpers, chosen by an integer fixed at
 * construction, so one class can stand in for many different function values. Each instance pairs
 * one captured receiver with one id. Invoke casts the receiver and the incoming argument to the
 * types the chosen helper needs and returns that helper's result unchanged.
 */
package app.dispatch4

import android.content.Context
import android.view.View

import app.serializers.ListSerializerFactory

import com.velrivik.shopper.MainLauncherActivity
import com.ixtatro.shoppercore.epg.checkout.EPGPaymentMethodPicker
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.sendbird.uikit.utils.ViewUtils

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.http.CodecsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannelOperationsKt

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlinx.serialization.internal.TripleSerializer

import okhttp3.ResponseBody

import okio.ForwardingFileSystem
import okio.Path

/**
 * Function wrapper whose invoke forwards the captured receiver and the argument
 * to the lambda body selected by dispatchId; any unlisted id goes to the last body.
 */
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val dispatchId: Int
) : (Any?) -> Any? {
    /**
     * The unchecked cast is needed for ids 7 and 10, whose receivers are generic function types
     * that cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // A receiver or argument of the wrong type makes the cast throw ClassCastException before
        // any helper runs. Only ids 0, 3, 5, 6, 9 and 10 accept a null argument, so a null
        // reaching any other id fails in the cast. An id outside 0 to 15, for example 16 or -1,
        // casts the receiver to ForwardingFileSystem and the argument to Path.
        return when (dispatchId) {
            0 -> MainLauncherActivity.handleDynamicLink(receiver as MainLauncherActivity, arg as PendingDynamicLinkData?)
            1 -> EPGPaymentMethodPicker.onTooltipClick(receiver as EPGPaymentMethodPicker, arg as View)
            2 -> ViewUtils.b(receiver as Context, arg as String)
            3 -> HttpClient.b(receiver as HttpClient, arg as Throwable?)
            4 -> HttpClientConfig.e(receiver as HttpClientPlugin<*, *>, arg as HttpClient)
            5 -> HttpClientKt.a(receiver as HttpClientEngine, arg as Throwable?)
            6 -> OkHttpEngine.e(receiver as ResponseBody, arg as Throwable?)
            7 -> LoggingKt.a(receiver as Function2<Any?, Any?, Any?>, arg as ResponseObserverConfig)
            // The argument is unboxed from Byte here, so a boxed Integer argument fails the cast
            // even when its value fits in a byte.
            8 -> CodecsKt.d(receiver as StringBuilder, arg as Byte)
            9 -> ByteWriteChannelOperationsKt.a(receiver as ByteChannel, arg as Throwable?)
            10 -> ByteWriteChannelOperationsKt.b(receiver as Function0<Unit>, arg as Throwable?)
            11 -> TypeReference.a(receiver as TypeReference, arg as KTypeProjection)
            12 -> ObjectSerializer.b(receiver as ObjectSerializer<*>, arg as ClassSerialDescriptorBuilder)
            13 -> PluginGeneratedSerialDescriptorKt.a(receiver as SerialDescriptor, arg as Int)
            14 -> TripleSerializer.a(receiver as TripleSerializer<*, *, *>, arg as ClassSerialDescriptorBuilder)
            15 -> ListSerializerFactory.create(receiver as KSerializer<*>, arg as List<*>)
            else -> ForwardingFileSystem.a(receiver as ForwardingFileSystem, arg as Path)
        }
    }
}
