// Renamed-name adapter (not a stand-in): the release build's short name for lifecycle's ViewModel.
@file:Suppress("ClassName")

package p5

typealias k_2 = androidx.lifecycle.ViewModel
