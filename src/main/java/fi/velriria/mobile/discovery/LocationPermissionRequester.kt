package fi.velriria.mobile.discovery

/**
 * The discovery screen's location permission state: the launchers the screen registers (the
 * permission dialog, the app's settings, the location settings), whether the permissions were
 * already asked for, and the screen whose permission and location checks the requests rest on.
 */
class LocationPermissionRequester {
    var requestPermissionSettings: () -> Unit = {}
    var requestLocationSettings: () -> Unit = {}
    var requestPermissions: () -> Unit = {}
    var isLocationRequested = false
    var isLocationRequestInProgress = false
    lateinit var locationPermissionRequester: DiscoveryFragment
}
