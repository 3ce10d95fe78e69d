// Renamed-name adapter, not outside code: the release build's merged holder `u_2`, whose `Z` is
// kotlin.ResultKt.throwOnFailure (a resumed value that is a failure is thrown).
package y2;

public final class u_2 {
    private u_2() {}

    public static void Z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
