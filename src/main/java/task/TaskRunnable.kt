package task

/** Runs a task (a Function0) on a handler or view; kind tells the posting callers apart. */
class TaskRunnable(private val kind: Int, private val task: () -> Any?) : Runnable {

    override fun run() {
        task()
    }
}
