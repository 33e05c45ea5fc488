// Stand-in for Anko's doAsync in org.jetbrains.anko (anko-commons, not served): runs the task on a
// background thread. (Anko also hands the task an AnkoAsyncContext for uiThread, which the app
// never uses.)
package org.jetbrains.anko

import java.util.concurrent.Executors
import java.util.concurrent.Future

// Daemon threads, so a finished run is not held open by an idle worker.
private val backgroundExecutor = Executors.newCachedThreadPool { task -> Thread(task).apply { isDaemon = true } }

fun <T> T.doAsync(task: () -> Unit): Future<Unit> = backgroundExecutor.submit<Unit> {
    // Like Anko's default crash logger: a failing task is printed, not rethrown.
    try {
        task()
    } catch (thr: Throwable) {
        thr.printStackTrace()
    }
}
