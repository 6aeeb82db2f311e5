package app.filter

/** Marks an API call; read at run time from the Retrofit method. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Filter
