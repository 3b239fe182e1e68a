/*
 * Carries one icon's download state: its key, base and relative URL, target directories and
 * resolved file. initFile derives the file name from the URL and creates the directories; fileName
 * and file stay null until it is called.
 */
package su.priritia.rosakhutor2.storage;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class IconForDownloadInfo {
    public Integer iconKey;
    public String fileName;

    public String mainDirectoryPath;
    public String targetDirectoryName;

    public String baseUrl;
    public String iconUrl;

    public File file;
    private boolean isFileDownloaded = false;

    public IconForDownloadInfo(Integer iconKey, String mainDirectoryPath, String targetDirectoryName, String baseUrl,
                               String iconUrl) {
        this.iconKey = iconKey;

        this.mainDirectoryPath = mainDirectoryPath;
        this.targetDirectoryName = targetDirectoryName;

        this.baseUrl = baseUrl;
        this.iconUrl = iconUrl;
    }

    public boolean isFileDownloaded() {
        return isFileDownloaded;
    }

    public void setFileDownloaded(boolean fileDownloaded) {
        isFileDownloaded = fileDownloaded;
    }

    public void initFile() {
        fileName = getFileName(iconUrl);

        File mainDirectory = new File(mainDirectoryPath);
        if (!mainDirectory.exists()) {
            // mkdirs creates any missing parents of the main path; the icon directory then needs
            // only mkdir, since its parent now exists.
            mainDirectory.mkdirs();
        }

        File iconDirectory = new File(mainDirectory, targetDirectoryName);
        if (!iconDirectory.exists()) {
            iconDirectory.mkdir();
        }

        file = new File(iconDirectory, fileName);
    }

    public static String getFileName(String iconUrl) {
        // Takes the last "/" segment, e.g. "icons/shops.png" gives "shops.png"; split drops
        // trailing empty strings, so "a/b/" gives "b".
        if (!iconUrl.contains("/")) {
            return iconUrl;
        }
        List<String> parts = Arrays.asList(iconUrl.split("/"));
        return parts.get(parts.size() - 1);
    }
}
