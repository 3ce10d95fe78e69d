// Stand-in for the scope type that the merged Circuit decoration code implements (its members
// are the implementing class's own).
package visibility

interface AnimatedVisibilityScope
