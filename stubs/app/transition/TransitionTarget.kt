// Stand-in for a Circuit foundation internal: the state a navigation transition animates to.
package app.transition

interface TransitionTarget
