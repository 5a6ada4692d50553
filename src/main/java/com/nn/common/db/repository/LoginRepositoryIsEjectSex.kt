/*
 * Forwards to Api.isEjectSex and returns its response unchanged.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api

suspend fun loginRepositoryIsEjectSex() = Api.instance.isEjectSex()
