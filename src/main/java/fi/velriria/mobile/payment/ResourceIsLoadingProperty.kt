/*
 * A singleton KProperty1 whose get(resource) returns the Resource isLoading extension value.
 */
package fi.velriria.mobile.payment

import domain.resource.Resource
import domain.resource.isLoading
import kotlin.reflect.KProperty1

object ResourceIsLoadingProperty : KProperty1<Resource<*>, Boolean> by Resource<*>::isLoading
