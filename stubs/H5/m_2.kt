// Renamed-name adapter, not outside code: kotlin.NoWhenBranchMatchedException under the release
// build's short name.
@file:Suppress("ClassName")

package H5

typealias m_2 = kotlin.NoWhenBranchMatchedException
