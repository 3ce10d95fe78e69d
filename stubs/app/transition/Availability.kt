// Stand-in for a Circuit foundation internal: whether a navigation transition can run.
package app.transition

enum class Availability { AVAILABLE, UNAVAILABLE }
