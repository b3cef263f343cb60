/* Stand-in for the stark framework's result callback: one call with success, message and data. */
package v6;

import androidx.annotation.Nullable;

public interface a<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
