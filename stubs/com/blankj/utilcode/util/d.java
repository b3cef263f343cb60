// Stand-in for a utilcodex internal file filter used by its disk cache: takes plain files.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class d implements FileFilter {
    public d(int kind) {
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
