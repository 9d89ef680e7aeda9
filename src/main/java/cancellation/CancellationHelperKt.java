package cancellation;

import java.util.concurrent.CancellationException;

import coroutines.CoroutineContext;

public final class CancellationHelperKt {

	/**
	 * Static entry point that passes context and cause unchanged to JobHelper.cancel.
	 */
	public static final void cancel(CoroutineContext context, CancellationException cause) {
		JobHelper.cancel(context, cause);
	}
}
