// Stand-in for androidx.privacysandbox.ads.adservices.topics.Topic (ads-adservices is not served).
package app.topics

data class TopicInfo(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
