package app.entries

/** The split-tunnelling state under the name the list body reads. */
typealias EntryListModel = app.splittunneling.SplitTunnelingState
