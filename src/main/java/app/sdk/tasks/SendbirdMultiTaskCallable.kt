/*
 * Wraps one deferred call and up to four arguments in a Callable. The constructors fix an opcode
 * and store the arguments in four untyped slots. call() later switches on that opcode, casts each
 * slot back to the target's parameter type and returns the target's result. The casts run only in
 * call(), so a mismatched argument fails there with ClassCastException, not at construction.
 */
package app.sdk.tasks

import android.content.Context
import app.cash.paykit.analytics.PayKitAnalytics
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.EventDetail
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.handler.AuthenticationHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.params.InitParams
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

// Runs one of several deferred calls, selected by opcode.
class SendbirdMultiTaskCallable(
	val opcode: Int,
	val arg1: Any?,
	val arg2: Any?,
	val arg3: Any?,
	val arg4: Any?
) : Callable<Any?> {
	override fun call(): Any? {
		// Any opcode outside 0 to 6, negatives included, reaches the else branch.
		return when (opcode) {
			0 -> {
				// Slots are read in the order 1, 2, 4, 3. The opcode-0 constructor stores its
				// third parameter in arg4, so the target still receives the caller's order.
				PayKitAnalytics.ScheduleDeliverableTask.a(
					arg1 as String, arg2 as String,
					arg4 as PayKitAnalytics, arg3 as String
				)
			}
			1 -> {
				SendbirdChat.t(
					arg1 as SendbirdChatMain, arg2 as Context, arg3 as InitParams,
					arg4 as InitResultHandler
				)
			}
			2 -> {
				SendbirdChat.k(
					arg2 as SendbirdChatMain, arg3 as Context, arg1 as String,
					arg4 as InitResultHandler
				)
			}
			3 -> {
				SendbirdChat.c(
					arg4 as AuthenticationHandler, arg1 as String, arg2 as String, arg3 as String
				)
			}
			4 -> {
				GroupChannelCollection.h(
					arg1 as CollectionEventSource, arg2 as EventDetail,
					arg3 as GroupChannelCollection, arg4 as List<GroupChannel?>
				)
			}
			5 -> {
				GroupChannelCollection.e(
					arg2 as GroupChannelCollection, arg1 as String,
					arg3 as CollectionEventSource, arg4 as EventDetail
				)
			}
			6 -> {
				RequestQueueImpl.c(
					arg2 as RequestQueueImpl, arg3 as ApiRequest,
					arg4 as ResponseHandler, arg1 as String
				)
			}
			else -> {
				// arg3 is passed without a cast, so any value, including null, reaches the target
				// unchanged here.
				CancelableExecutorService.c(
					arg1 as Runnable, arg2 as CancelableExecutorService,
					arg3, arg4 as Ref.ObjectRef<*>
				)
			}
		}
	}

	constructor(
		arg1: String, arg2: String, arg4: PayKitAnalytics, arg3: String
	) : this(0, arg1, arg2, arg3, arg4) { }

	/**
	 * Example: (main, context, id, handler) becomes this(2, id, main, context, handler). Opcode 2
	 * then reads arg2, arg3, arg1, arg4, which gives back main, context, id, handler.
	 */
	constructor(
		arg2: SendbirdChatMain, arg3: Context, arg1: String, arg4: InitResultHandler
	) : this(2, arg1, arg2, arg3, arg4) { }

	constructor(
		arg4: AuthenticationHandler, arg1: String, arg2: String, arg3: String
	) : this(3, arg1, arg2, arg3, arg4) { }

	constructor(
		arg2: GroupChannelCollection, arg1: String, arg3: CollectionEventSource, arg4: EventDetail
	) : this(5, arg1, arg2, arg3, arg4) { }

	constructor(
		arg2: RequestQueueImpl, arg3: ApiRequest, arg4: ResponseHandler, arg1: String
	) : this(6, arg1, arg2, arg3, arg4) { }
}
