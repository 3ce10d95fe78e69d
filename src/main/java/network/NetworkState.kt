package network

/** What the active network is, as the network monitor reports it. */
enum class NetworkState { Disconnected, Metered, Unmetered }
