/*
 * Returns a Resource's data. The cast throws when the argument is null or not a Resource.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.Resource

class ResourceDataProperty {
    fun get(resource: Any?): Any? = (resource as Resource<*>).data

    companion object {
        val DATA_PROPERTY = ResourceDataProperty()
    }
}
