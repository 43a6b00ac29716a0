/*
 * Returns the shared CreationExtras.Empty instance for every owner without reading the owner, so a
 * null owner is accepted.
 */
package app.lifecycle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class HasDefaultViewModelProviderFactoryKt {
    public static CreationExtras getDefaultViewModelCreationExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
