/*
 * Stand-in for the ImagePicker library (com.lzy.imagepicker.bean), written from the app's callers:
 * one picked image file.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;
    public String path;
    public long size;
}
