/*
 * Checks that CancellationHelperKt.cancel cancels a parentless Job and that the job keeps the very
 * exception passed in, with assertSame ruling out a copy or a wrapper.
 */
package cancellation;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class CancellationHelperKtTest {

    @Test
    public void cancelsTheContextsJobWithTheCause() {
        Job job = JobKt.Job(null);
        CancellationException cause = new CancellationException("screen closed");
        CancellationHelperKt.cancel(job, cause);
        assertTrue(job.isCancelled());
        assertSame(cause, job.getCancellationException());
    }
}
