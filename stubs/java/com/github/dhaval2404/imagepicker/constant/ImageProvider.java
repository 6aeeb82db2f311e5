// Stand-in for the image picker library's ImageProvider (com.github.dhaval2404:imagepicker, not
// served): where the picker takes its image from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
