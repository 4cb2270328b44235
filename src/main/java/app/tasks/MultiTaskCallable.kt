/*
 * Holds one deferred call as an opcode plus three untyped slots, receiver, arg2 and arg3, and runs
 * it when call() is invoked. call() casts the slots to the target's parameter types and returns
 * its result. Opcodes without a secondary constructor are built through the primary one. The two
 * secondary constructors fix opcodes 1 and 10 and place their arguments so that call() restores
 * the target's parameter order.
 */
package app.tasks

import com.clevertap.android.sdk.inapp.images.cleanup.InAppCleanupStrategyExecutors
import com.clevertap.android.sdk.inapp.images.preload.InAppImagePreloaderExecutors
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.handler.RemoveFailedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.message.MessageSyncRunner
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.stats.StatConfig
import com.sendbird.android.internal.stats.collector.StatCollectorContractImpl
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.PollUpdateEvent
import com.sendbird.android.poll.PollVoteEvent
import com.sendbird.android.user.MutedState
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

// Runs one of several deferred calls, selected by opcode.
class MultiTaskCallable(
	val opcode: Int, val receiver: Any?, val arg2: Any?, val arg3: Any?
) : Callable<Any?> {
	override fun call(): Any? {
		// Opcodes 13 and above, and any negative opcode, take the else branch.
		return when (opcode) {
			// Casts to generic types such as Function1<String, Unit>, List<BaseMessage> or
			// Set<String> check only the raw class, because type arguments are erased. A wrongly
			// typed element or lambda therefore fails later inside the target, not here.
			0 -> InAppCleanupStrategyExecutors.a(
				receiver as InAppCleanupStrategyExecutors, arg2 as String, arg3 as Function1<String, Unit>
			)
			// The slots are read in reverse, arg3 first and receiver last, which matches the
			// parameter order of the opcode-1 constructor.
			1 -> InAppImagePreloaderExecutors.a(
				arg3 as Function1<String, Unit>, arg2 as String, receiver as Function1<String, Unit>
			)
			2 -> BaseMessageCollection.g(
				receiver as BaseMessageCollection, arg2 as MessageCollectionInitHandler,
				arg3 as MessageCollectionInitPolicy
			)
			3 -> BaseMessageCollection.e(
				receiver as SendbirdContext, arg2 as BaseMessageCollection, arg3 as ChannelManager
			)
			4 -> BaseMessageCollection.i(
				receiver as BaseMessageCollection, arg2 as MutedState, arg3 as BaseChannel
			)
			5 -> BaseMessageCollection.r(
				receiver as BaseMessageCollection, arg2 as List<BaseMessage>, arg3 as RemoveFailedMessagesHandler
			)
			6 -> MessageCollection.u(
				receiver as MessageCollection, arg2 as PollUpdateEvent, arg3 as GroupChannel
			)
			7 -> MessageCollection.v(
				receiver as MessageCollection, arg2 as PollVoteEvent, arg3 as GroupChannel
			)
			8 -> MessageManagerImpl.k(
				receiver as MessageManagerImpl, arg2 as BaseChannel, arg3 as BaseMessage
			)
			9 -> MessageSyncRunner.a(
				receiver as MessageSyncRunner, arg2 as Ref.ObjectRef<Throwable?>, arg3 as Ref.ObjectRef<Boolean?>
			)
			// arg2 and arg3 are read swapped. The opcode-10 constructor stores (queue, request, s)
			// as receiver=queue, arg2=s, arg3=request, so this line hands back queue, request, s.
			10 -> RequestQueueImpl.d(
				receiver as RequestQueueImpl, arg3 as ApiRequest, arg2 as String
			)
			11 -> ConnectionStateManager.d(
				receiver as ConnectionStateManager, arg2 as LogoutReason, arg3 as DisconnectHandler
			)
			12 -> StatCollectorContractImpl.a(
				receiver as StatCollectorContractImpl, arg2 as Set<String>, arg3 as StatConfig
			)
			else -> CancelableExecutorService.a(
				receiver as Callable<*>, arg2 as CancelableExecutorService, arg3 as Ref.ObjectRef<*>
			)
		}
	}

	constructor(
		arg3: Function1<String, Unit>, arg2: String, receiver: Function1<String, Unit>
	) : this(1, receiver, arg2, arg3) { }

	/**
	 * The parameter order here matches the target call, not the slot order; the opcode-10 branch
	 * undoes the swap.
	 */
	constructor(
		receiver: RequestQueueImpl, arg2: ApiRequest, arg3: String
	) : this(10, receiver, arg3, arg2) { }
}
