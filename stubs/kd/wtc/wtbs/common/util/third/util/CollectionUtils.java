/* Stand-in for the shared library's collection utility. */
package kd.wtc.wtbs.common.util.third.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
