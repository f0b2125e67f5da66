package internal

// Stands in for the renamed kotlin.jvm.internal.Lambda.
abstract class LambdaBase : () -> Any?
