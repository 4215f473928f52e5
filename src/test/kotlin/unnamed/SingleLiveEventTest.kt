/*
 * Checks under Robolectric, with a lifecycle the test drives itself, that each value set on the
 * event reaches the observer once, and that the owner dropping below STARTED and returning does
 * not replay the last value.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachValueReachesAnObserverOnceAndNotAgainAfterItComesBack() {
        val event = SingleLiveEvent<Int>()
        val owner = Owner()
        // Moving to RESUMED before observing makes the observer active at once, so each value set
        // below is delivered as soon as it is set.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val seen = ArrayList<Int>()
        event.observe(owner) { seen.add(it) }

        event.value = 1
        // the screen goes to the background and comes back: the old event is not delivered again
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.RESUMED
        event.value = 2

        assertEquals(listOf(1, 2), seen)
    }
}
