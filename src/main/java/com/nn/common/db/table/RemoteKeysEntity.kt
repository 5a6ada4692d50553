/*
 * Pairs a name with its next key, which may be null.
 */
package com.nn.common.db.table

data class RemoteKeysEntity(val remoteName: String, val nextKey: Int?)
