/*
 * Carries female, male and overall counts as one Java-serializable value.
 */
package com.nn.common.bean

import java.io.Serializable

data class SexTotals(val femaleTotals: Int, val manTotals: Int, val totals: Int) : Serializable
