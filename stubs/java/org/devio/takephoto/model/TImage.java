/*
 * Stand-in for the unserved TakePhoto library (org.devio.takephoto): one taken or chosen picture, by
 * the local path of its file.
 */
package org.devio.takephoto.model;

/**
 * The library's TImage also holds a compressed path; this stub keeps only the original.
 */
public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The local path of the picture's file. */
    public String getOriginalPath() {
        return originalPath;
    }
}
