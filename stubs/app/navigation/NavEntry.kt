// Stand-in for a navigation entry of a Circuit newer than the served 0.19.1, that only
// ContentComposable's last case names (the record's content there is shown from its provider).
package app.navigation

interface NavEntry
