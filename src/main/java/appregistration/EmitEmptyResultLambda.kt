/*
 * Holds a suspend collector extension that emits one Loading resource with null data.
 */
package appregistration

import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

private val emitEmptyResultLambda: suspend FlowCollector<Resource<Unit>>.() -> Unit = { emit(Resource.Loading(null)) }
