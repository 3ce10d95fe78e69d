// Stand-in for the API-level helpers of ads-adservices (not served) that make the platform's
// android.adservices.topics.GetTopicsRequest.Builder.
package compat

import android.adservices.topics.GetTopicsRequest

object RequestBuilders {
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    fun asBuilder(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder
}
