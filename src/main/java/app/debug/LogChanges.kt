package app.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import logging.AppLogger

/** Logs each value of the LiveData under its name, passing the value on unchanged. */
fun <T> LiveData<T>.logChanges(name: String): LiveData<T> = map {
    AppLogger.log("$name = $it")
    it
}
