package app.boot;

import android.app.Application;
import android.content.Context;

import coil.request.DefaultRequestOptions;
import coil.util.ImageLoaderOptions;

import kotlin.Lazy;

/**
 * Holds the application context plus mutable loader slots.
 */
public final class AppContainer {
    public final Context appContext;
    public DefaultRequestOptions navigator;
    public Lazy imageLoader;
    public Lazy fallbackLoader;
    public final ImageLoaderOptions registry;

    public AppContainer(Application application) {
        // Taking the application context keeps this container from holding on to any single
        // activity.
        this.appContext = application.getApplicationContext();
        this.navigator = new DefaultRequestOptions();
        // Both loaders start null; readers must handle null until one is assigned.
        this.imageLoader = null;
        this.fallbackLoader = null;
        this.registry = new ImageLoaderOptions();
    }
}
