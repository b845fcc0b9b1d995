/*
 * Casts the argument to Resource and returns its data. Null or other types throw.
 */
package fi.velriria.mobile.merchantinfo

import fi.velriria.mobile.domain.Resource

class ResourceDataReader {
    fun get(r: Any?): Any? =
        (r as Resource<*>).data

    companion object {
        val DATA_PROPERTY = ResourceDataReader()
    }
}
