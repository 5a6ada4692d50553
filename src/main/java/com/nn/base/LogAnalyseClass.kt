/*
 * Parameterless marker annotation that may be placed only on classes.
 */
package com.nn.base

@Target(AnnotationTarget.CLASS)
annotation class LogAnalyseClass(
)
