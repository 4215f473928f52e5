/*
 * Stand-in for com.yanzhenjie.album's AlbumFile (the served 2.1.3 needs the pre-androidx support
 * library and names its members otherwise): one picture or video by its path and media type, passed
 * between screens as a Parcelable. The member names are the ones the app calls (y, u).
 */
package com.yanzhenjie.album;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumFile implements Parcelable {
    private String path;
    private int mediaType;

    public AlbumFile() {
    }

    /** Sets the local path of the file. */
    public void y(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getMediaType() {
        return mediaType;
    }

    /** Sets the media type: 1 a picture, 2 a video. */
    public void u(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path and media type travel in the parcel here; the library's AlbumFile also
        // carries fields such as the size, duration and thumbnail path.
        dest.writeString(path);
        dest.writeInt(mediaType);
    }

    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        @Override
        public AlbumFile createFromParcel(Parcel source) {
            AlbumFile file = new AlbumFile();
            file.y(source.readString());
            file.u(source.readInt());
            return file;
        }

        @Override
        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };
}
