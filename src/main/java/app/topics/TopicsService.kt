/*
 * Fetches topics from the platform TopicsManager as a suspending call and maps the response into a
 * TopicsResult. getTopics runs buildRequest, awaits the callback, then runs toTopicsResult.
 * Subclasses override those two open hooks to change the request or the conversion; the default
 * request ignores its argument.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsService(val manager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().build()
    }

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        val list = ArrayList<TopicInfo>()
        val topics = response.topics
        for (topic in topics) {
            list.add(
                TopicInfo(
                    topic.taxonomyVersion,
                    topic.modelVersion,
                    topic.topicId
                )
            )
        }
        return TopicsResult(list)
    }

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val apiRequest = buildRequest(request)
        // With Runnable::run as executor the callback runs on the manager's calling thread.
        // asOutcomeReceiver resumes with the response, or with the error as an exception.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            manager.getTopics(apiRequest, Runnable::run, continuation.asOutcomeReceiver())
        }
        return toTopicsResult(response)
    }
}
