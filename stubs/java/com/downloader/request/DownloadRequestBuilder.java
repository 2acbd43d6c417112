// Stand-in for PRDownloader's DownloadRequestBuilder.
package com.downloader.request;

/**
 * Lacks PRDownloader's build method and setters.
 */
public class DownloadRequestBuilder {

    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
