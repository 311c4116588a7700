// Stand-in for PRDownloader's failure value (com.downloader.Error, not served).
package com.downloader;

public class Error {
    private final boolean serverError;
    private final Exception connectionException;

    public Error(boolean serverError, Exception connectionException) {
        this.serverError = serverError;
        this.connectionException = connectionException;
    }

    /** True when the server answered with a non-2xx code. */
    public boolean isServerError() {
        return serverError;
    }

    /** The exception that stopped the download, or null for a server error. */
    public Exception getConnectionException() {
        return connectionException;
    }
}
