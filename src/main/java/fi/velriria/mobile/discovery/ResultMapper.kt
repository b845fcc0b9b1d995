package fi.velriria.mobile.discovery

import app.site.SiteLocal

/**
 * Maps the data of a location resource that has not succeeded (kind 1) to the sites shown for it
 * meanwhile: none, since no search was made.
 */
class ResultMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = emptyList<SiteLocal>()
}
