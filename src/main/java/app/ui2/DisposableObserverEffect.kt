/*
 * Each invoke registers a new lifecycle-bound observer that copies emissions into the given state
 * (selector 0), and returns a LiveDataObserverDisposer holding that live data and observer.
 */
package app.ui2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import k0.n1_2
import k0.t0_2

class DisposableObserverEffect(
    liveData: MutableLiveData<Any>,
    private val owner: LifecycleOwner,
    private val state: n1_2<Any>
) : (t0_2) -> Any {

    private val liveData: LiveData<Any> = liveData

    override fun invoke(scope: t0_2): Any {
        val observer = DispatchingObserver(state, 0)
        liveData.observe(owner, observer)
        return LiveDataObserverDisposer(liveData, observer)
    }
}
