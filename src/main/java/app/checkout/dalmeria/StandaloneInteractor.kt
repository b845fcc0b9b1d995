/*
 * Supplies the standalone DalmeRia variant, which has no challenge id. getUrl requests a URL with
 * a null id and maps each response resource to its redirectUrl through RedirectUrlSelector.
 * fetchResult ignores the redirect token, starts a user refresh through the injected
 * ComponentBinder and returns a one-item success flow at once. The web view model therefore sends
 * that token to onRedirect without waiting for the refresh.
 */
package app.checkout.dalmeria

import org.koin.java.KoinJavaComponent
import app.secrets.OneTimeToken
import domain.resource.ComponentBinder
import domain.resource.define
import domain.resource.Resource
import domain.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class StandaloneInteractor(
    private val urlSource: DalmeRiaApi,
    private val dalmeRiaService: UserRepository,
) : DalmeRiaResultSource<OneTimeToken> {

    /**
     * Resolved from Koin on first use inside fetchResult, not at construction.
     */
    private val scope: Lazy<ComponentBinder> = KoinJavaComponent.inject(ComponentBinder::class.java)

    /**
     * Null means this variant offers no skip.
     */
    override fun observeResult(): (() -> Flow<Resource<OneTimeToken>>)? = null

    override fun getUrl(): Flow<Resource<String>> {
        val flow: Flow<Resource<InitDalmeRiaResponse>> = urlSource.fetchDalmeRiaResult(
            DalmeRiaRequest(null),
        )
        return StandaloneUrlFlow(flow)
    }

    override fun fetchResult(redirectToken: String): Flow<Resource<OneTimeToken>> {
        // Runs in the background; the emitted values are ignored.
        scope.value.define {
            dalmeRiaService.observeUser().collect(NoOpCollector)
        }
        // Does not depend on what observeUser emits; this success is returned in every case.
        return flowOf(Resource.Success<OneTimeToken>(OneTimeToken("")))
    }

    private class StandaloneUrlFlow(
        private val flow: Flow<Resource<InitDalmeRiaResponse>>,
    ) : Flow<Resource<String>> {
        override suspend fun collect(collector: FlowCollector<Resource<String>>) {
            flow.collect { resource: Resource<InitDalmeRiaResponse> ->
                collector.emit(resource.map(RedirectUrlSelector))
            }
        }
    }

    private object RedirectUrlSelector : (InitDalmeRiaResponse) -> String {
        override fun invoke(response: InitDalmeRiaResponse): String {
            return response.redirectUrl
        }
    }

    private object NoOpCollector : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {}
    }
}
