/*
 * Immutable record pairing an event and item value with its unit and user.
 */
package com.nn.alvetor.service.conf

data class EventBean(val event: String,
                     val item: String,
                     val itemValue: String,
                     val unit: String,
                     val userId: String)
