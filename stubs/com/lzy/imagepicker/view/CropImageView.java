/*
 * Stand-in for the ImagePicker library (com.lzy.imagepicker.view), written from the app's callers:
 * only the crop frame shapes are used (this stand-in does not crop).
 */
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
