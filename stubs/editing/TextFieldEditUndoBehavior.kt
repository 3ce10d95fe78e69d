// Stand-in for Compose foundation's TextFieldEditUndoBehavior (internal); the order of the entries
// is the order the text-field state switches on.
package editing

enum class TextFieldEditUndoBehavior {
    MergeIfPossible,
    ClearHistory,
    NeverMerge,
}
