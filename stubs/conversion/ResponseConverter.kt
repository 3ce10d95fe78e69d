// Stand-in for the response conversion of ads-adservices (not served) on platforms with encrypted
// topics: the platform GetTopicsResponse's topics and encrypted topics, in order.
package conversion

import android.adservices.topics.GetTopicsResponse
import app.topics.TopicInfo
import app.topics.TopicsResult

object ResponseConverter {
    fun convert(response: GetTopicsResponse): TopicsResult = TopicsResult(
        response.topics.map { TopicInfo(it.taxonomyVersion, it.modelVersion, it.topicId) },
        response.encryptedTopics
    )
}
