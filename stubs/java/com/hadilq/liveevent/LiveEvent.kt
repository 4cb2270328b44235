// Stand-in for LiveEvent by hadilq (JitPack only, not on Maven Central): only the members this project calls.
package com.hadilq.liveevent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** A LiveData that hands each value set after an observer subscribed to that observer once, and no value set before. */
open class LiveEvent<T> : MediatorLiveData<T>() {
    private val wrappers = mutableListOf<OnceObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = OnceObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = OnceObserver(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val found = wrappers.filter { it === observer || it.observer === observer }
        if (found.isEmpty()) {
            super.removeObserver(observer)
        }
        found.forEach {
            wrappers.remove(it)
            super.removeObserver(it)
        }
    }

    override fun setValue(value: T?) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class OnceObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
