/*
 * Holds the emoji groups as a list of Group values.
 */
package com.nn.common.bean.chat

data class EmojiBean(val groupList: List<Group>)
