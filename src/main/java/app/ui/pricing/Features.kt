package app.ui.pricing

import app.factory.ProviderFactory

/** The compared features, built by ProviderFactory's kind 8. */
@Suppress("UNCHECKED_CAST")
val features: List<ProductItem> by lazy { ProviderFactory(8)() as List<ProductItem> }
