package app.boot;

import android.app.Application;
import android.content.Context;

import e8.m_2;

import imageutil.Defaults;
import imageutil.LoaderOptions;

import request.RequestOptions;

/**
 * Holds the application context plus mutable loader slots.
 */
public final class AppContainer {
    public final Context appContext;
    public RequestOptions navigator;
    public m_2 imageLoader;
    public m_2 fallbackLoader;
    public final LoaderOptions registry;

    public AppContainer(Application application) {
        // Taking the application context keeps this container from holding on to any single
        // activity.
        this.appContext = application.getApplicationContext();
        this.navigator = Defaults.OPTIONS;
        // Both loaders start null; readers must handle null until one is assigned.
        this.imageLoader = null;
        this.fallbackLoader = null;
        this.registry = new LoaderOptions();
    }
}
