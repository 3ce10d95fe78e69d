// Stand-in for an internal enum of the merged image-loading code (Coil), under the name the code
// uses.
package app.image

enum class LaunchMode { Default }
