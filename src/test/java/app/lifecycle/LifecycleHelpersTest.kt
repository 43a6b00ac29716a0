/*
 * Checks that the five observer helpers of LifecycleObserverKt make no call at all on the observer
 * or owner, and that the default creation extras are CreationExtras.Empty. One dynamic proxy
 * implements the three interfaces and records the name of each method invoked on it. The empty
 * record at the end therefore covers every helper call before it.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class LifecycleHelpersTest {
    @Test
    fun observerHelpersLeaveObserverAndOwnerUntouchedAndExtrasAreEmpty() {
        val touched = ArrayList<String>()
        val both = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DefaultLifecycleObserver::class.java, LifecycleOwner::class.java,
            HasDefaultViewModelProviderFactory::class.java)) { _, method, _ -> touched.add(method.name); null }
        val observer = both as DefaultLifecycleObserver
        val owner = both as LifecycleOwner
        LifecycleObserverKt.bindObserver(observer, owner)
        LifecycleObserverKt.attachObserver(observer, owner)
        LifecycleObserverKt.detachObserver(observer, owner)
        LifecycleObserverKt.startObserving(observer, owner)
        LifecycleObserverKt.stopObserving(observer, owner)
        assertSame(CreationExtras.Empty, HasDefaultViewModelProviderFactoryKt.getDefaultViewModelCreationExtras(both as HasDefaultViewModelProviderFactory))
        assertEquals(emptyList<String>(), touched)
    }
}
