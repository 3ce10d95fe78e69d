/*
 * Picks request and response handling by variant. Variants 0, 1, 2 and 4 pass
 * shouldRecordObservation into the request, variants 0 and 2 convert through ResponseConverter,
 * and all others use the base behaviour.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import conversion.ResponseConverter

class VersionedTopicsService(
    manager: TopicsManager,
    val variant: Int
) : TopicsService(manager) {

    override fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return when (variant) {
            0, 1, 2, 4 -> {
                val builder = GetTopicsRequest.Builder()
                builder.setShouldRecordObservation(request.shouldRecordObservation)
                builder.build()
            }
            else -> super.buildRequest(request)
        }
    }

    override fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        return when (variant) {
            // For example, variant 4 sets the flag yet uses the base conversion, while variant 3
            // uses the base for both.
            0, 2 -> ResponseConverter.convert(response)
            else -> super.toTopicsResult(response)
        }
    }
}
