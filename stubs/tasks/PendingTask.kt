// Second name for play-services-tasks' Task (served, on the classpath; isSuccessful, getException, getResult as called). Kotlin callers only: Java cannot see a typealias.
package tasks

typealias PendingTask = com.google.android.gms.tasks.Task<*>
