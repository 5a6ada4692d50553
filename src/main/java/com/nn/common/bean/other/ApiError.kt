/*
 * Declares ApiError as an empty class holding no fields or methods.
 */
package com.nn.common.bean.other

class ApiError
