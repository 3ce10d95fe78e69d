// Stand-in for internals of a newer Circuit than the served 0.19.1 (its animated navigation
// decoration): the kind of back-stack change, in the order that `app.persistent.LambdaAdapter`
// relies on, and the per-screen transform, of which the code only reads entries.
package app.navigationstyle

enum class NavigationAction { RootReset, GoTo, Pop }

interface TransitionStyle
