// Renamed-name adapter, not outside code: kotlin.ResultKt.throwOnFailure for the compiled suspend
// lambdas written in Kotlin, which cannot reach it (a resumed value that is a failure is thrown).
package coroutines;

public final class Results {
    private Results() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
