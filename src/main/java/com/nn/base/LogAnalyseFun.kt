/*
 * Function annotation carrying an action name and a description as strings.
 */
package com.nn.base

@Target(AnnotationTarget.FUNCTION)
annotation class LogAnalyseFun(
        val actionName:String,
        val desc:String
)
