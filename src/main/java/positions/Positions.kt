package positions

// The guide's types under the names ItemCallback (app.ui.pricing) uses.
typealias PositionState = app.motion.MotionState

typealias ItemPosition = app.motion.GuideTarget

typealias ItemInfo = app.motion.ItemInfo
