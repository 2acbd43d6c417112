// Stand-in for PRDownloader's DownloadRequest: the fields its caller fills in.
package com.downloader.request;

import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;

import java.util.concurrent.Future;

public class DownloadRequest {

    /** The url, the folder and the file name. */
    public String url;
    public String dirPath;
    public String fileName;
    /** The sequence number in the queue. */
    public int sequenceNumber;
    public Future<?> future;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    /** The download id, and the status (1 = queued). */
    public int downloadId;
    public int status;

    /**
     * Only the url, folder and file name come from the builder; PRDownloader's request also copies
     * headers, timeouts, tag and priority, which do not exist here.
     */
    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
