// Stand-in for kotlinx-coroutines-android's HandlerContext(handler) (internal there): the real dispatcher over that
// handler, built through the public asCoroutineDispatcher.
package app.mainthread

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun MainHandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
