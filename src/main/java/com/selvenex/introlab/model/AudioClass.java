/*
 * Plain bean for one audio entry: name, file path, duration, cover image Uri and album name. @Keep
 * stops code shrinking from removing or renaming it, so its field and accessor names stay as
 * written.
 */
package com.selvenex.introlab.model;

import android.net.Uri;

import androidx.annotation.Keep;

@Keep
public class AudioClass {

    public String albumName;
    public String audioName;
    public String audioPath;
    public int duration;
    public Uri image;

    /**
     * Leaves every field null and duration 0 until the setters or public fields are assigned.
     */
    public AudioClass() {
    }

    /**
     * The argument order (name, path, duration, image, album) differs from the order of the
     * fields.
     */
    public AudioClass(String audioName, String audioPath, int duration, Uri image, String albumName) {
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.duration = duration;
        this.image = image;
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return albumName;
    }

    /**
     * audioName has no setter, so after construction it can only change through the public field.
     */
    public String getAudioName() {
        return audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public int getDuration() {
        return duration;
    }

    public Uri getImage() {
        return image;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImage(Uri image) {
        this.image = image;
    }

}
