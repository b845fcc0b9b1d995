/*
 * Abstract factory that creates a worker from a list of arguments.
 */
package app.work

abstract class WorkerProvider {
    abstract fun createWorker(arguments: ArrayList<*>): androidx.work.c
}
