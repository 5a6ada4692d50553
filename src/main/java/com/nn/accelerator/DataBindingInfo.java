/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.nn.accelerator;

public class DataBindingInfo {
}
