// Stand-in for the renamed Play services TaskExecutors: a is the main thread's executor.
package c.d.b.b.n;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
