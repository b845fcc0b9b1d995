/*
 * Wraps a TokenRefreshSource so that downstream collectors see every Resource it emits except
 * Loading. Success and Error values pass through unchanged and in their original order.
 */
package app.auth.http

import app.security.TokenRefreshSource
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * フローを新しいフローに変換する演算子。
 * 読み込み中の状態を無視して、成功またはエラーの結果のみをフローに流す
 */
internal class NonErrorResultFlow(private val source: TokenRefreshSource) : Flow<Resource<String>> {

    override suspend fun collect(collector: FlowCollector<Resource<String>>) {
        source.collect(NonErrorResultCollector(collector))
    }

    private class NonErrorResultCollector(private val collector: FlowCollector<Resource<String>>) : FlowCollector<Resource<String>> {
        override suspend fun emit(value: Resource<String>) {
            // Returning without emitting drops this Loading value, and collection of the source
            // continues with its next value.
            if (value is Resource.Loading) {
                return
            }
            collector.emit(value)
        }
    }
}
