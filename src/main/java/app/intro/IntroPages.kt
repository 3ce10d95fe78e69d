package app.intro

import app.factory.ProviderFactory

/** The intro's pages, in order. */
@Suppress("UNCHECKED_CAST")
internal val introPages = lazy(ProviderFactory(7)) as Lazy<List<IntroContent>>
