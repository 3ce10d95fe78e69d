package app.ui2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Which side of its lane a timeline point sits on. */
enum class IndicatorMode { START, END }

/** How a timeline point is drawn: its kind ("Filled" or "Custom") and the filled share of its radius. */
class IndicatorStyle(val kind: String, val fillFraction: Float?)

typealias PointType = IndicatorStyle

/** The timeline's line: its brush and width, and where along its item each point sits (a share of the point size). */
class TimelineStyle(val lineBrush: Brush, val lineWidth: Dp, val verticalScale: Float)

/** The row timeline's track: how far it reaches past each item, its colours before and after the current point, and its width. */
class IndicatorBrushes(val overhang: Dp, val restColor: Color, val affectedColor: Color, val trackWidth: Dp)
