/*
 * Two distinct integer flags, 1 and 2, for album and camera cropping.
 */
package com.nn.accelerator.constant

object Value {
    const val CROP_ALBUM = 0x01
    const val CROP_CAMERA = 0x02
}
