/*
 * Joins RxJava queue fusion with a Reactive Streams Subscription for the backpressured case.
 */
package rx.queue;

import io.reactivex.rxjava3.operators.QueueFuseable;

import org.reactivestreams.Subscription;

public interface FuseableSubscription<T> extends QueueFuseable<T>, Subscription {
}
