/*
 * Mutable progress snapshot holding a percentage plus downloaded and total sizes as display
 * strings. The same instance is updated and re-emitted, and toString lists all three fields.
 */
package app.download;

import app.util.StringHelper;

public class DownloadHistory {

    public int downloadProgress;
    public String downloadedFileSize;
    public String totalFileSize;

    @Override
    public String toString() {
        return StringHelper.newBuilder("DownloadHistory{downloadProgress=").append(downloadProgress).
                append(", downloadedFileSize=").append(downloadedFileSize)
                .append(", totalFileSize=").append(totalFileSize).append('}').toString();
    }
}
