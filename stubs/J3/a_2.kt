// Stand-in for Compose foundation's SelectionAdjustment as R8 renamed it: a marker here.
@file:Suppress("ClassName")

package J3

interface a_2
