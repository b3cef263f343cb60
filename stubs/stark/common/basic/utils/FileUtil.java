/* Stand-in for the stark framework's file helper. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    private static long sLastName;

    private FileUtil() {
    }

    /**
     * A path for a new file under dir (such as "/editDrafts") in the app's own files folder, the
     * external one first, named by the time with the extension ext (such as ".png"). The folder is
     * made; the file is not. Names never repeat within a run nor hit an existing file.
     */
    public static synchronized String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + dir);
        folder.mkdirs();
        File file;
        do {
            sLastName = Math.max(System.currentTimeMillis(), sLastName + 1);
            file = new File(folder, sLastName + ext);
        } while (file.exists());
        return file.getPath();
    }
}
