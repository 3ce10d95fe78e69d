// Stand-in for the base class of the merged route keys (an image-loading cache key).
package app.nav.route

abstract class Route
