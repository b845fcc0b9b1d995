/*
 * Decides what one refresh result becomes downstream. A ChallengeRequiredError error is replaced
 * by a Success holding the next valid token from the store. Every other result, including other
 * errors, is emitted unchanged.
 */
package app.auth.http

import app.logging.AppLogger
import app.calmetia.state.PaymentStateMachine
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * フローをキャンセルして新しいフローに切り替える演算子。
 * PINチャレンジが必要な場合はその完了を待ち、取得したアクセストークンを成功として流す。それ以外の結果はそのまま流す。
 */
private class PinChallengeFlatMapLatest(private val store: PaymentStateMachine, private val invalidToken: String) {
    suspend operator fun invoke(collector: FlowCollector<Resource<String>>, value: Resource<String>) {
        // PINチャレンジが返ってきた場合は、PINチャレンジの完了を待つ

        if (value is Resource.Error) {
            if (value.type is AuthError.ApiError2.ChallengeRequiredError) {
                AppLogger.log("authInterceptor: PIN challenge required, resource=$value")
                // Suspends until the store emits a token that differs from `invalidToken` and
                // passes `isValidFor(15L)`. Nothing is emitted downstream while it waits.
                val token = ValidTokenFlow(store.items, invalidToken).first()
                AppLogger.log("authInterceptor: PIN challenge finished")
                collector.emit(Resource.Success(token.value))
                // Returning here keeps the original challenge error from also being emitted after
                // the success.
                return
            }
        }
        collector.emit(value)
    }
}
