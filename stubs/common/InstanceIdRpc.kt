// Stand-in for the RPC helper of Firebase Instance ID (not served): only the members the code
// calls, which are none.
package common

class InstanceIdRpc
