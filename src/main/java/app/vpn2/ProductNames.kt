package app.vpn2

/** The pricing table's name for [model.Product]. */
typealias Product = model.Product

/** The plan [this] product is sold as. */
val model.Product.type: ProductType get() = ProductType.entries.first { it.id == id }
