/*
 * TopicsApi33Impl runs manager.d on the request inside an async block on the main dispatcher and
 * passes the resulting Deferred to c_2.a, whose value it returns.
 */
package app.topics

import androidx.fragment.app.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import l2.c_2

abstract class TopicsManagerFutures internal constructor() {
    class TopicsApi33Impl(manager: p2.f_2): TopicsManagerFutures() {
        @JvmField
        val manager: x_2 = manager

        fun getTopicsAsync(request: p2.a_2): aa.b_2<p2.b_2> = c_2.a(CoroutineScope(Dispatchers.Main).async {
            manager.d(request)
        })
    }

}
