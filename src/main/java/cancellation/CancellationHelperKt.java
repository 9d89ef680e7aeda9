package cancellation;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CancellationHelperKt {

	/**
	 * Static entry point that passes context and cause unchanged to JobKt.cancel.
	 */
	public static final void cancel(CoroutineContext context, CancellationException cause) {
		JobKt.cancel(context, cause);
	}
}
