/* Stand-in for the platform's log factory: writes through java.util.logging. */
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogFactory {
    public static Log getLog(Class<?> type) {
        return (message, throwable) -> Logger.getLogger(type.getName()).log(Level.WARNING, message, throwable);
    }
}
