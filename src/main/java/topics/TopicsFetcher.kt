/*
 * Fetches ad topics through the Android TopicsManager and converts them into the app's
 * TopicsResult. d builds a GetTopicsRequest carrying the SDK name and turns the callback-based
 * getTopics into a suspending call. It then maps each returned topic to a TopicItem with its id,
 * taxonomy version and model version.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.os.OutcomeReceiver
import androidx.fragment.app.x_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("NewApi")
open class TopicsFetcher(
    private val manager: TopicsManager
) : x_2() {
    override suspend fun d(request: TopicsRequest): TopicsResult {
        val topicsRequest =  buildRequest(request)

        // Runnable::run as the executor runs the callback on whichever thread the manager calls it
        // from. onResult resumes d with the response, and onError makes d throw that exception.
        val response: GetTopicsResponse = suspendCancellableCoroutine { continuation ->
            manager.getTopics(topicsRequest, Runnable::run, object : OutcomeReceiver<GetTopicsResponse, Exception> {
                override fun onResult(result: GetTopicsResponse) {
                    continuation.resume(result)
                }

                override fun onError(error: Exception) {
                    continuation.resumeWithException(error)
                }
            })
        }

        return TopicsResult(
            response.topics.map {
                TopicItem(it.topicId, it.taxonomyVersion, it.modelVersion)
            }
        )
    }

    /**
     * Only the ads SDK name is copied from the TopicsRequest; a subclass can override this to
     * build the request differently.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()
    }
}
