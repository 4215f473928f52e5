/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto): the outcome of taking or
 * choosing a picture, handed to takeSuccess / takeFail.
 */
package org.devio.takephoto.model;

/**
 * The library's TResult also lists several images; this stub holds only one.
 */
public class TResult {
    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    /** The picture taken or chosen. */
    public TImage getImage() {
        return image;
    }
}
