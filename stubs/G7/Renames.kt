// Renamed-name adapter, not outside code: Dagger's Provider (dagger.internal.Provider) as the
// release build named the provider interface its switching providers implement.
package G7

typealias b_2 = dagger.internal.Provider<Any>
