// Stand-in for the content-provider state of a Circuit newer than the served 0.19.1, whose content
// takes only the record; the drawer lambda's navigable-content branch passes it on.
package app.providerui

class ProviderScreenState
