/*
 * Declares an empty class with no members or behavior.
 */
package com.nn.libminecenter

class TestActivity
