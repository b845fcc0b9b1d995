/*
 * Private suspending helper that only calls b on the delegate's d.
 */
package zenlerio

private suspend fun setupAnalytics(delegate: DefaultZenleRioDelegate) {
    delegate.d.b()
}
