package app.home

import app.factory.ProviderFactory

/** The home drawer's sections of items. */
val homeActions: Lazy<Any?> = lazy(ProviderFactory(5))
