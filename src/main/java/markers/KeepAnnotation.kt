package markers

/**
 * Marks declarations that must keep their names; unlike the Java marker in app.runtime it may
 * also sit on a type alias.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPEALIAS, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class KeepAnnotation
