// Stand-in for an entry's content of a Circuit newer than the served 0.19.1, that only
// ContentComposable's last case names (the record's content there is shown from its provider).
package app.navigation2

interface EntryContent
