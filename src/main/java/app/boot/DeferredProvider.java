/*
 * Builds image-loader caches when invoked, reading the application context from its AppContainer.
 * Kind 0 makes a memory cache through MemorySizeCalculator, and every other kind gets the disk
 * cache from SingletonDiskCache.
 */
package app.boot;

import bitmapcache.MemorySizeCalculator;

import coil.util.SingletonDiskCache;

import kotlin.jvm.functions.Function0;

public final class DeferredProvider implements Function0 {
    // Selects which value this provider creates.
    public final int kind;
    public final AppContainer container;

    /**
     * Builds a fresh AppContainer around the application for this provider alone.
     */
    public DeferredProvider(android.app.Application application, int i) {
        this(new AppContainer(application), i);
    }

    public DeferredProvider(AppContainer appContainer, int i) {
        this.kind = i;
        this.container = appContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MemorySizeCalculator(this.container.appContext).createCache();
            default:
                return SingletonDiskCache.INSTANCE.get(this.container.appContext);
        }
    }
}
