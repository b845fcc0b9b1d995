package fi.velriria.mobile.discovery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.infoentry.InformationEntryListener
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.error.NoParameterFoundException
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule

/**
 * The lookups of the program's screens: every definition of the modules MainApplication loads
 * (KoinModuleSetup) resolves, but for the values a screen hands in with its lookup (parametersOf,
 * or the SavedStateHandle of Koin's view-model lookup), which the screens' own tests supply.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModuleSetupTest {
    @get:Rule
    val backend = BackendRule()

    private val handedIn = listOf(SavedStateHandle::class, InformationEntryListener::class).map { "'${it.qualifiedName}'" }

    @OptIn(KoinInternalApi::class)
    @Test
    fun eachDefinitionOfTheProgramsModulesResolves() {
        val koin = GlobalContext.get()
        // The view models made here are cleared at the end, as their screens' stores clear them.
        val store = ViewModelStore()
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            try {
                val instance = koin.get<Any>(definition.primaryType, definition.qualifier)
                if (instance is ViewModel) store.put(definition.toString(), instance)
                null
            } catch (e: Exception) {
                val cause = generateSequence<Throwable>(e) { it.cause }.last()
                val parameter = cause is NoParameterFoundException || cause is DefinitionParameterException ||
                    cause is NoDefinitionFoundException && handedIn.any { cause.message!!.contains(it) }
                if (parameter) null else "$definition: $cause"
            }
        }
        store.clear()
        assertEquals("", failures.joinToString("\n"))
    }
}
