package fi.velriria.mobile.discovery

/** The discovery screen's handler; the screen creates it lazily with itself. */
class DiscoveryHandler(val fragment: DiscoveryFragment)
