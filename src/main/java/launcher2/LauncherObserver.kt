package launcher2

import fi.velriria.mobile.launcher.launcher.LauncherFragment

/**
 * Runs the launcher's routing each time its readiness fires (the body of LauncherFunction's
 * variant 0).
 */
class LauncherObserver(private val fragment: LauncherFragment) : (Unit) -> Unit {
    override fun invoke(ready: Unit) {
        fragment.provideViewModel().navigate()
    }
}
