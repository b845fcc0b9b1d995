/*
 * Reads the data of a value cast to Resource. A null or non-Resource argument makes the cast
 * throw.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.Resource

class ResourceDataAccessor {
    fun get(resource: Any?): Any? = (resource as Resource<*>).data

    companion object {
        val DATA_PROPERTY = ResourceDataAccessor()
    }
}
