// Stand-in for an executor holder that R8 merged into app classes (the library is not
// identified), under the name the code uses: only the members the code calls.
package executors

import java.util.concurrent.Executor

class ExecutorHolder(val executor: Executor)
