package params

/** The literacy screens' name for [AuthInterceptor], the analytics event's parameter bundle. */
typealias BundleHolder = AuthInterceptor
