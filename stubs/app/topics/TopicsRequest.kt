// Stand-in for androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest (ads-adservices is not
// served): only the member the topics services read.
package app.topics

class TopicsRequest(val shouldRecordObservation: Boolean = false)
