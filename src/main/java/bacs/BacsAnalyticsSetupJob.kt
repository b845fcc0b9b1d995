/*
 * Declares a private suspending extension on DefaultBacsDirectDebitDelegate whose body is one call
 * to d.b().
 */
package bacs

private suspend fun DefaultBacsDirectDebitDelegate.setupAnalytics() {
        d.b()
    }
