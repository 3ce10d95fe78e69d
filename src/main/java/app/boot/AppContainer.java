package app.boot;

import android.app.Application;
import android.content.Context;

import coil.request.DefaultRequestOptions;
import coil.util.ImageLoaderOptions;

import kotlin.Lazy;

/**
 * The image loader's builder state: the application context, default options and mutable cache
 * slots.
 */
public final class AppContainer {
    public final Context appContext;
    public DefaultRequestOptions defaults;
    public Lazy memoryCache;
    public Lazy diskCache;
    public final ImageLoaderOptions options;

    public AppContainer(Application application) {
        // Taking the application context keeps this container from holding on to any single
        // activity.
        this.appContext = application.getApplicationContext();
        this.defaults = new DefaultRequestOptions();
        // Both caches start null; readers must handle null until one is assigned.
        this.memoryCache = null;
        this.diskCache = null;
        this.options = new ImageLoaderOptions();
    }
}
