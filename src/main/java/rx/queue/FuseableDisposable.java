/*
 * Joins RxJava queue fusion with Disposable so one operator type exposes both.
 */
package rx.queue;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.operators.QueueFuseable;

public interface FuseableDisposable<T> extends QueueFuseable<T>, Disposable {
}
