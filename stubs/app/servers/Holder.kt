// Stand-in for a class that R8 merged into app code (its library, or the app class it was, not
// identified): only the members SwitchSupplier calls.
package app.servers

import app.vpn2.Server

class Holder(val server: Server)
