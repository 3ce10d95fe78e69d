/*
 * Holds plaintext and encrypted topics and compares them as unordered collections.
 */
package app.topics

import java.util.HashSet
import java.util.Objects

class TopicsResult(
    val topics: List<TopicInfo>,
    val encryptedTopics: List<Any?>
) {
    constructor(topics: List<TopicInfo>) : this(topics, emptyList())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicsResult) {
            return false
        }
        // Sizes are checked because set comparison alone ignores repeats. [a, a, b] against [a, b]
        // fails here, while [a, a, b] against [a, b, b] still compares equal.
        if (topics.size != other.topics.size) {
            return false
        }
        if (encryptedTopics.size != other.encryptedTopics.size) {
            return false
        }
        if (HashSet(topics) != HashSet(other.topics)) {
            return false
        }
        return HashSet(encryptedTopics) == HashSet(other.encryptedTopics)
    }

    override fun hashCode(): Int {
        // Hashes the same sets that equals compares, so results that are equal regardless of order
        // also hash alike.
        return Objects.hash(HashSet(topics), HashSet(encryptedTopics))
    }

    override fun toString(): String {
        return "GetTopicsResponse: Topics=$topics, EncryptedTopics=$encryptedTopics"
    }
}
