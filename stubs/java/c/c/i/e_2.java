/* Stand-in for PRDownloader's DownloadRequestBuilder (obfuscated c.c.i.e_2): url, folder, file name. */
package c.c.i;

public class e_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public e_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
