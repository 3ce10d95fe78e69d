// Stand-in for JetLime's HorizontalAlignment (not served) under the name the timeline code uses:
// whether an event's content sits above or below a horizontal timeline.
package app.ui2

enum class MarkerOption { TOP, BOTTOM }
