/*
 * Sorts File objects newest first: comparing the second file's time to the first's puts a file
 * modified at 200 before one at 100.
 */
package app.screens;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator {
    @Override
    public int compare(Object f1, Object f2) {
        long l1 = ((File)f1).lastModified();
        long l2 = ((File)f2).lastModified();
        // newest first
        return Long.valueOf(l2).compareTo(l1);
    }

    public FileModifiedComparator(VideoListFragment.LoadVideosTask task) {

    }
}
