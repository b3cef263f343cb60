// Stand-in for a disk cache's bookkeeping: total size, file count and each file's last use.
package diskcache;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class Cache {
    public final AtomicLong cacheSize = new AtomicLong();
    public final AtomicInteger cacheCount = new AtomicInteger();
    public final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<>());
}
