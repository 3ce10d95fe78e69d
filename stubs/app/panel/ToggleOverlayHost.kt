// Stand-in for a Circuit overlay host merged by R8 into app code: a type only.
package app.panel

class ToggleOverlayHost
