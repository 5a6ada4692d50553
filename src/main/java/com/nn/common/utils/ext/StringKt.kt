/*
 * Colors parts of a string for highlighting, and checks whether a string is an integer.
 */
package com.nn.common.utils.ext

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.nn.common.R
import java.util.regex.Pattern

fun String.setTextHighlight(
    context: Context,
    highlight: String,
    ignoreCase: Boolean = true,
    @ColorRes highlightColor: Int = R.color.blue4
) : CharSequence {
    // Each character of highlight is matched on its own, not as a substring: for "ab", every a and
    // every b in the string is colored. Pattern.quote keeps regex symbols literal, and (?i)
    // ignores case. An empty highlight returns the string unchanged.
    return if (highlight.isNotEmpty()) {
        SpannableString(this).apply {
            repeat(highlight.length) {
                Pattern.compile("${if (ignoreCase) "(?i)" else ""}${Pattern.quote(highlight[it].toString())}")
                    .matcher(this).let { matcher ->
                        while (matcher.find()) {
                            setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, highlightColor)),
                                matcher.start(),
                                matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            }
        }
    } else this
}

fun String.setTextHighlight(
    context: Context,
    start: Int,
    end: Int,
    @ColorRes highlightColor: Int = R.color.red1
) : CharSequence {
    // Colors the range from start up to end; an empty or reversed range returns the plain string.
    return if (start < end) {
        SpannableString(this).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, highlightColor)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    } else this
}

/**
 * True only for values that fit in an Int, so "12345678901" and "1.5" both return false.
 */
fun String.isNumber(): Boolean {
    return try {
        this.toInt()
        true
    } catch (exception: NumberFormatException) {
        false
    }
}
